/*
 * Handles the product field's IME next action by hiding the soft keyboard, clearing the product
 * field's focus and moving focus to the discount-from spinner.
 */
package app.search.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.ids.ViewIds

class SearchEditorActionListener(private val fragment: SearchFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        if (actionId == EditorInfo.IME_ACTION_NEXT) {

            val imm = fragment._activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(fragment._activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            fragment.requireView().findViewById<EditText>(ViewIds.etProducto).clearFocus()
            fragment.requireView().findViewById<Spinner>(ViewIds.spDescuentoDesde).requestFocus()

        }
        // Returns true for every action id, so each editor action is reported as handled, not only
        // next.
        return true
    }
}
