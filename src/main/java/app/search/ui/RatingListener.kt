/*
 * Keeps the fragment's ratingId in step with the spValoracion spinner: each selection copies the
 * chosen SpinnerItem's id, and an empty selection sets it to 0.
 */
package app.search.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.ids.ViewIds
import app.ui.spinner.SpinnerItem

class RatingListener(private val fragment: SearchFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val sp = fragment.requireView().findViewById<Spinner>(ViewIds.spValoracion)
        val spItem = sp.adapter.getItem(position) as SpinnerItem
        fragment.ratingId = spItem.id

        fragment.setSpinnerSelection(fragment.requireView().findViewById(ViewIds.spValoracion), position)
    }//onItemSelected

    /**
     * Zero is the no-selection value here, the same reset the other search spinner listeners use.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        fragment.ratingId = 0
    }

}
