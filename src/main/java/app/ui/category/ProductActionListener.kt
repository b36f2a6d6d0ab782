package app.ui.category

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.deals.ui.list.ChollosListFragment
import app.model.Deal

/**
 * code 0 is the warning button: data is the Deal, reported through the list fragment's price-error
 * dialog. code 1 is the coupon: data is its text, copied to the clipboard.
 */
class ProductActionListener(
    private val code: Int,
    private val adapter: ProductAdapter,
    private val data: Any
) : View.OnClickListener {
    /**
     * Any other code does nothing. Data of the wrong type for its code throws ClassCastException
     * when clicked.
     */
    override fun onClick(view: View?) {
        when (code) {
            0 -> (adapter.listener as ChollosListFragment).onProductClicked(data as Deal)
            // "cupon" is only the clip's label; the copied text is data.
            1 -> (adapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("cupon", data as String))
        }
    }
}
