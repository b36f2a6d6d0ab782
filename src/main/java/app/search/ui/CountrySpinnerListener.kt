package app.search.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.ids.ViewIds
import app.ui.spinner.SpinnerItem

class CountrySpinnerListener(private val fragment: SearchFragment) : AdapterView.OnItemSelectedListener {

    /**
     * Stores the item's id, not the spinner position. Every item in this adapter must be a
     * SpinnerItem or the cast throws.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        (fragment.requireView().findViewById<Spinner>(ViewIds.spPaises).adapter.getItem(position) as SpinnerItem).let { fragment.countryId = it.id }
    }

    /**
     * 0 is the same default that the fragment starts with.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        fragment.countryId = 0
    }
}
