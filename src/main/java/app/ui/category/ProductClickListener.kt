/*
 * Opens a deal's purchase url through the list fragment and logs a "producto_visto" analytics
 * event with the deal title stored under "visto".
 */
package app.ui.category

import android.os.Bundle
import android.view.View
import app.deals.ui.list.ChollosListFragment
import es.mivovan.chollos_moteros.presentation.App

class ProductClickListener(
    private val adapter: ProductAdapter,
    private val productUrl: String,
    private val productName: String?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (adapter.listener as ChollosListFragment).apply {
            openUrl(productUrl)
        }

        val app = adapter.context.applicationContext as App
        val bundle = Bundle()
        // productName must not be null, because !! throws before the event is logged; by then the
        // url has already been opened.
        bundle.putString("visto", productName!!)
        app.analytics
            .logEvent("producto_visto", bundle)


    }
}
