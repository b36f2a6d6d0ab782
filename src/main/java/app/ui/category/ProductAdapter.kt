/*
 * Binds a list of mixed items to a RecyclerView, where Deal entries become product cards and Int
 * entries choose their own view type. getItemViewType maps each item to a type, onCreateViewHolder
 * builds a card or a ProgressBar for that type, and onBindViewHolder fills only Deal items. The
 * bind shows or hides each part of the card depending on whether its data is present. Clicks on
 * the share, buy, warning and coupon areas go to separate listener classes, each given this
 * adapter as its first argument.
 */
package app.ui.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Deal
import com.squareup.picasso.Picasso
import es.mivovan.chollos_moteros.R

class ProductAdapter(
    val context: Context,
    val items: ArrayList<Any?>,
    val listener: Listener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Picasso.get() returns the shared singleton, so every adapter uses one image cache.
     */
    private val picasso: Picasso = Picasso.get()

    interface Listener

    /**
     * Visibility is set in both branches because holders are recycled: a view hidden for an
     * earlier deal is shown again once its text is non-empty.
     */
    private fun bindText(textView: TextView?, text: String?) {

        textView?.apply {
            if (text.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setText(text)

            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ProductImageHolder) {

            // Only Deal items are bound; any other item leaves the holder as it was created.
            val item = items[position]

            if (item is Deal) {
                val imageUrl = item.imageUrl
                val title = item.title
                val currentPrice = item.currentPrice
                val previousPrice = item.previousPrice
                val purchaseUrl = item.purchaseUrl
                val platform = item.platform
                val coupon = item.coupon
                val flashOffer = item.flashOffer

                if (imageUrl.isNullOrEmpty()) {
                    holder.image?.visibility = View.GONE
                    // A recycled holder may still have another deal's load pending.
                    holder.image?.let { picasso.cancelRequest(it) }

                } else {
                    // Picasso gets a ShowImageAction built from the holder as the callback for
                    // this load.
                    picasso.load(imageUrl).into(
                        holder.image,
                        ShowImageAction(holder)
                    )
                }

                bindText(holder.title, title)
                bindText(holder.currentPrice, currentPrice)
                bindText(holder.previousPrice, previousPrice)

                // The price row follows the old price text. It is shown when bindText made that
                // text visible, and hidden when the text was empty or the view is missing.
                holder.previousPrice?.takeIf { it.visibility == View.VISIBLE }?.let {
                    holder.previousPriceLayout?.apply {
                        visibility = View.VISIBLE
                    }

                } ?: holder.previousPriceLayout?.apply {
                    visibility = View.GONE
                }

                holder.shareButton?.setOnClickListener(
                    ShareClickListener(
                        this,
                        holder,
                        title,
                        purchaseUrl,
                        currentPrice,
                        previousPrice,
                        platform
                    )
                )
                // Configurar color de fondo y texto según si es oferta flash
                if (flashOffer) {
                    // Flash offers get the accent text colour and a black-bordered background, and
                    // other deals get white text and the regular buy-button background. Both
                    // branches set both values, so a recycled card does not keep the other style.
                    val textColor = context.resources.getColor(R.color.colorAccent)
                    holder.urlLayout?.apply {
                        setBackground(this@ProductAdapter.context.resources.getDrawable(R.drawable.selectable_background_border_black_primary_color_to_black))
                    }
                    holder.viewUrl?.apply {
                        setTextColor(textColor)
                    }
                } else {
                    val textColor = context.resources.getColor(R.color.white)
                    holder.urlLayout?.apply {
                        setBackground(this@ProductAdapter.context.resources.getDrawable(R.drawable.selectable_background_color_boton_chollo_to_black))
                    }
                    holder.viewUrl?.apply {
                        setTextColor(textColor)
                    }
                }

                // Both are needed: purchaseUrl is opened on click and platform names the store.
                // For example, platform "X" with flashOffer set gives "Comprar en X (Oferta
                // flash)".
                if (purchaseUrl.isNullOrEmpty() || platform.isNullOrEmpty()) {
                    holder.urlLayout?.visibility = View.GONE
                } else {
                    holder.urlLayout?.visibility = View.VISIBLE
                    holder.urlLayout?.setOnClickListener(
                        ProductClickListener(
                            this,
                            purchaseUrl,
                            title
                        )
                    )
                    var labelText = "Comprar en $platform"
                    if (flashOffer) {
                        labelText += " (Oferta flash)"
                    }
                    holder.viewUrl?.apply {
                        text = labelText
                        visibility = View.VISIBLE
                    }
                }



                // The warning action is built with code 0 and the whole deal, while the coupon
                // action below uses code 1 and the coupon text.
                holder.warningButton?.setOnClickListener(
                    ProductActionListener(
                        0,
                        this,
                        item
                    )
                )
                if (coupon.isNullOrEmpty()) {
                    holder.couponLayout?.visibility = View.GONE
                } else {
                    holder.couponLayout?.visibility = View.VISIBLE
                    holder.couponText?.setText(coupon)
                    holder.couponLayout?.setOnClickListener(
                        ProductActionListener(
                            1,
                            this,
                            coupon
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // A view type other than 0 or 1 gets this empty View.
        var view: View = View(context)

        when (viewType) {

            0 -> view =
                LayoutInflater.from(context).inflate(R.layout.layout_card, null, false)

            // A ProgressBar contains none of the card ids, so every field of its holder is null.
            // Its item is an Int rather than a Deal, so the holder is never bound.
            1 -> view = ProgressBar(context)


        }
        return ProductImageHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A Deal gives 0, an Int item is returned as its own type, and anything else, including
        // null, gives 0. For example, an item 1 produces the ProgressBar row.
        return if (items[position] is Deal) 0 else if (items[position] is Int) items[position] as Int else 0

    }

    /**
     * Looks up every card view once, when the holder is created. Each field is null when the item
     * view has no child with that id.
     */
    class ProductImageHolder : RecyclerView.ViewHolder {
        val image: ImageView?
        val title: TextView?
        val viewUrl: TextView?
        val couponText: TextView?
        val currentPrice: TextView?
        val previousPrice: TextView?
        val couponLayout: LinearLayout?
        val urlLayout: LinearLayout?
        val previousPriceLayout: RelativeLayout?
        val shareButton: ImageView?
        val warningButton: ImageView?

        constructor(itemView: View) : super(itemView) {
            image = (itemView.findViewById(R.id.ivImagen))
            title = (itemView.findViewById(R.id.tvTitulo))
            currentPrice = (itemView.findViewById(R.id.tvPrecioActual))
            previousPrice = (itemView.findViewById(R.id.tvPrecioAnterior))
            viewUrl = (itemView.findViewById(R.id.tvVerUrl))
            shareButton = (itemView.findViewById(R.id.ivShareButton))
            couponLayout = (itemView.findViewById(R.id.llCupon))
            couponText = (itemView.findViewById(R.id.tvCupon))
            previousPriceLayout = (itemView.findViewById(R.id.llPrecioAnterior))
            urlLayout = (itemView.findViewById(R.id.llVerUrl))
            warningButton = (itemView.findViewById(R.id.ivWarningButton))
        }
    }


}
