/*
 * Stores the id of the sort option chosen in spOrdenarPor on the fragment as orderBy, and falls
 * back to 0 when the spinner reports no selection.
 */
package app.search.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.ids.ViewIds
import app.ui.spinner.SpinnerItem

class OrderByListener(private val fragment: SearchFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val sp = fragment.requireView().findViewById<Spinner>(ViewIds.spOrdenarPor)
        // Stores the item's id rather than its position, and the adapter must hold SpinnerItem
        // objects or the cast throws.
        fragment.orderBy = (sp.adapter.getItem(position) as SpinnerItem).id

        fragment.setSpinnerSelection(fragment.requireView().findViewById<Spinner>(ViewIds.spOrdenarPor), position)
    }//onItemSelected

    override fun onNothingSelected(parent: AdapterView<*>?) {
        fragment.orderBy = 0
    }
}
