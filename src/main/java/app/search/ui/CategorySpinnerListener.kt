/*
 * Copies the chosen category's SpinnerItem id into the fragment's categoryId, then passes the
 * position to setSpinnerSelection; with no selection, categoryId goes back to 0.
 */
package app.search.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.ids.ViewIds
import app.ui.spinner.SpinnerItem

class CategorySpinnerListener(private val fragment: SearchFragment) : AdapterView.OnItemSelectedListener {

    /**
     * Reads the item from the view's spinner, not from parent; an item that is not a SpinnerItem
     * makes the cast throw.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        (fragment.requireView().findViewById<Spinner>(ViewIds.spCategorias).adapter.getItem(position) as SpinnerItem).let {
            fragment.categoryId = it.id
        }
        // Also records the position in CustomSpinnerAdapter so the adapter tracks the chosen row.
        fragment.requireView().findViewById<Spinner>(ViewIds.spCategorias).let { fragment.setSpinnerSelection(it, position) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        fragment.categoryId = 0
    }
}
