/*
 * Stores the id of the item picked in the spDescuentoHasta spinner as the fragment's discountTo,
 * or 0 when nothing is selected.
 */
package app.search.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.ids.ViewIds
import app.ui.spinner.SpinnerItem

class DiscountToListener(private val fragment: SearchFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val sp = fragment.requireView().findViewById<Spinner>(ViewIds.spDescuentoHasta)
        // DiscountFromListener rebuilds this adapter, so position indexes that shortened list and
        // not the full discount table.
        val spItem = sp.adapter.getItem(position) as SpinnerItem
        fragment.discountTo = spItem.id

        fragment.setSpinnerSelection(fragment.requireView().findViewById(ViewIds.spDescuentoHasta), position)
    }//onItemSelected

    override fun onNothingSelected(parent: AdapterView<*>?) {
        fragment.discountTo = 0
    }

}
