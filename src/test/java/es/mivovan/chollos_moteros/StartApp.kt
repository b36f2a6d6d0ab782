package es.mivovan.chollos_moteros

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start run (README): puts a few categories and deals into the Firestore stand-in, launches
 * the splash under Robolectric, follows it to the main screen and prints what that screen shows.
 * Its name keeps it out of `mvn test`; `mvn -q test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        Robo.reset()
        Robo.category(6, "Motos")
        Robo.category(7, "Cascos")
        Robo.deal("Casco integral", 1_700_000_300, "precio" to "149 €", "precio_anterior" to "199 €", "cupon" to "MOTO10")
        Robo.deal("Guantes de invierno", 1_700_000_200, "precio" to "24 €", "esOfertaFlash" to true)
        Robo.deal("Chaqueta de cordura", 1_700_000_100, "estaDisponible" to false)
        Robo.deal("Intercomunicador", 1_700_000_000, "categoria" to 7L)
        val main = Robo.launch()
        // Gives - for a view that is missing or not visible, so every card line prints all its
        // fields.
        fun text(root: View, id: Int) = root.findViewById<TextView>(id)?.takeIf { it.visibility == View.VISIBLE }?.text ?: "-"
        println("Screen: ${main.javaClass.simpleName}")
        println("Title: ${text(main.window.decorView, ViewIds.title_action_bar)}")
        val list = main.findViewById<RecyclerView>(R.id.rvProducts)
        val adapter = list.adapter!!
        for (position in 0 until adapter.itemCount) {
            // Builds and binds each row by hand so every item prints, not only those laid out on
            // screen.
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            val card = holder.itemView
            // A row with no title is the load-more row.
            if (card.findViewById<View>(R.id.tvTitulo) == null) { println("[loading more…]"); continue }
            println("Card: ${text(card, R.id.tvTitulo)} | now ${text(card, R.id.tvPrecioActual)} | before ${text(card, R.id.tvPrecioAnterior)} | coupon ${if (card.findViewById<View>(R.id.llCupon).visibility == View.VISIBLE) text(card, R.id.tvCupon) else "-"} | ${text(card, R.id.tvVerUrl)}")
        }
    }
}
