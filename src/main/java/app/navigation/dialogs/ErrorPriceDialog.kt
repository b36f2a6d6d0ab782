/*
 * Shows a full-screen error-price form as a DialogFragment whose clicks are handled by
 * DialogClickListener: tapping the container or the exit text dismisses the dialog, and the send
 * button hands over this fragment so the handler can read listener and product. Callers set
 * listener and product before send is pressed; the handler acts only when listener is set and logs
 * only when product is set.
 */
package app.navigation.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.model.Deal
import es.mivovan.chollos_moteros.R

class ErrorPriceDialog : DialogFragment() {
    var listener: ErrorListener? = null
    var product: Deal? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }


    interface ErrorListener


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val inflater: LayoutInflater? = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.error_precio_dialog, null)
        val container = view?.findViewById<ScrollView>(R.id.containerDialog)
        val tvSalir = view?.findViewById<TextView>(R.id.tvSalir)
        val buttonSend = view?.findViewById<Button>(R.id.buttonSend)

        container?.setOnClickListener(DialogClickListener(0, dialog))
        tvSalir?.setOnClickListener(DialogClickListener(1, dialog))
        // Passing the fragment rather than the dialog lets the handler reach listener and product.
        buttonSend?.setOnClickListener(DialogClickListener(2, this@ErrorPriceDialog))

        dialog.setContentView(view)
        val window = dialog.window
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(null)

            // setStatusBarColor and the two-argument getColor need API 23, hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (this@ErrorPriceDialog.context?.resources != null)) {
                setStatusBarColor(this@ErrorPriceDialog.context!!.resources!!.getColor(R.color.colorPrimary, null))
            }
        }
        return dialog
    }


    companion object {
        var TAG = ErrorPriceDialog::class.java.simpleName

    }

}
