package app.search.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.ids.ViewIds
import app.search.SearchUrlBuilder
import app.ui.spinner.CustomSpinnerAdapter
import app.ui.spinner.SpinnerItem

class DiscountFromListener(private val fragment: SearchFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        //Ponemos todas las opciones del spinner de descuento hasta en función del desde seleccionado
        val descuento_hasta = ArrayList<SpinnerItem>()
        val sp = fragment.requireView().findViewById<Spinner>(ViewIds.spDescuentoDesde)
        val spItem = sp.adapter.getItem(position) as SpinnerItem
        // Stores the item's id, not the position; the id is what the fragment keeps.
        fragment.discountFrom = spItem.id

        // Builds the "to" list from the chosen "from" position through index 9, so "to" can never
        // be below "from"; getMaxDiscountOptions() needs at least 10 entries or this throws. Position 3
        // yields options 3..9, seven items.
        for (c in position..9) {
            descuento_hasta.add(SearchUrlBuilder.lookup.getMaxDiscountOptions()[c])
        }//for c
        //Aplicamos la lista de descuento hasta a su spinner correspondiente
        val spAdapter = CustomSpinnerAdapter(fragment._activity, descuento_hasta, true)
        fragment.requireView().findViewById<Spinner>(ViewIds.spDescuentoHasta).adapter = spAdapter
        // Selects the last entry, the highest discount, each time "from" changes, so any earlier
        // "to" choice is reset.
        fragment.requireView().findViewById<Spinner>(ViewIds.spDescuentoHasta).setSelection(fragment.requireView().findViewById<Spinner>(ViewIds.spDescuentoHasta).adapter.count - 1)
        fragment.setSpinnerSelection(fragment.requireView().findViewById<Spinner>(ViewIds.spDescuentoDesde), position)
    }//onItemSelected
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Zero stands for no lower discount bound.
        fragment.discountFrom = 0
    }

}
