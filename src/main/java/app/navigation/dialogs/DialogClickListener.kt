package app.navigation.dialogs

import android.app.Dialog
import android.view.View
import app.deals.ui.list.ChollosListFragment
import app.domain.deals.EventLogger
import es.mivovan.chollos_moteros.presentation.App

/**
 * action picks what a click does and fixes the type target must have. Options 0 and 1 need a
 * Dialog and 2 needs an ErrorPriceDialog, otherwise the cast throws. Any other value does nothing.
 */
class DialogClickListener(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (action) {
            0 -> (target as Dialog).dismiss()


            1 -> (target as Dialog).dismiss()

            2 -> (target as ErrorPriceDialog).apply {
//                Si pulsa sobre el botón enviar del formulario de error de precio:
//                registro el producto seleccionado, si lo hay, y aviso a la escucha
                val errorListener = listener
                // With no listener, nothing is logged or notified. The listener must be a
                // ChollosListFragment.ErrorDialogListener or the cast below throws.
                if (errorListener != null) {
                    val selectedProduct = product
                    (errorListener as ChollosListFragment.ErrorDialogListener).apply {
                        // With no product, logging is skipped but the call below still runs.
                        if (selectedProduct != null) {
                            EventLogger.Companion.registerError(
                                selectedProduct.purchaseUrl,
                                fragment.context?.applicationContext as App
                            )
                        }

                        observer.dismiss()
                    }

                }
            }


        }


    }


}
