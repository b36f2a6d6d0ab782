/*
 * Adapts IdTitle entries to text rows for an AdapterView and reports the id of a tapped row to
 * listener.
 */
package app.ui.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import es.mivovan.chollos_moteros.R

class MenuAdapter(
    val context: Context,
    val items: ArrayList<IdTitle>,
    var listener: MenuItemListener
) : BaseAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(i: Int): Any {
        return items[i]
    }

    override fun getItemId(i: Int): Long {
        // Every row reports id 0, so this id cannot tell rows apart; taps are reported through the
        // row's own click listener instead.
        return 0L
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        // A new row is inflated on each call, and the recycled view argument is not reused.
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_menu_layout, null)
        val textView = contentView.findViewById<TextView>(R.id.tvItem)
        textView.text = items[i].title
        textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener.onItemSelected(items[i].id)
            }
        })
        return contentView

    }

    interface MenuItemListener {
        fun onItemSelected(id: Int)
    }

}
