/*
 * Opens the categories screen from the side menu and checks the row order, the favourite heart,
 * the selected row and what choosing a category does. Favourites and the chosen category are kept
 * in the "preferencias" shared preferences, which the tests read back through prefs.
 */
package es.mivovan.chollos_moteros

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deals.ui.list.ChollosListFragment
import app.model.Deal
import app.ui.categories.CategoriesFragment
import es.mivovan.chollos_moteros.presentation.views.MainFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    private lateinit var main: MainFragmentActivity
    private lateinit var rows: List<View>

    @Before
    fun setUp() {
        Robo.reset()
        // Motos has the lower orden, yet its row comes after Cascos on the screen.
        Robo.category(6, "Motos", order = 1)
        Robo.category(7, "Cascos", order = 2)
        Robo.deal("moto", 1)
        Robo.deal("casco", 2, "categoria" to 7L)
        main = Robo.launch()
        // The side menu's first entry, "Categorías", opens the screen on the back stack, over the list.
        val menu = main.findViewById<ListView>(R.id.lvItemsMenu)
        menu.adapter.getView(0, null, menu).findViewById<View>(R.id.tvItem).performClick()
        Robo.idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.rootContainerFragment) is CategoriesFragment)
        assertEquals("Categorías", main.findViewById<TextView>(R.id.title_action_bar).text)
        val list = main.findViewById<RecyclerView>(R.id.rvCategorias)
        rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun prefs() = main.getSharedPreferences("preferencias", Context.MODE_PRIVATE)

    @Test
    fun categoriesAreSortedAndTheHeartTogglesAFavourite() {
        // The stored categories come first and the TODAS and FAVORITAS rows close the list; only
        // the stored categories show a heart.
        assertEquals(listOf("Cascos", "Motos", "TODAS", "FAVORITAS"), rows.map { it.findViewById<TextView>(R.id.tvNombreCategoria).text })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.favoriteButton).visibility })
        val heart = rows[0].findViewById<ImageView>(R.id.favoriteButton)
        heart.performClick()
        // Favourites are kept as ids, each led by a dash. Tapping Cascos, id 7, stores "-7" and
        // turns the heart red, and a second tap leaves the empty string.
        assertEquals("-7", prefs().getString("categorias_favoritas_key", null))
        assertEquals(R.drawable.ic_favorite_24px_red, shadowOf(heart.drawable).createdFromResId)
        heart.performClick()
        assertEquals("", prefs().getString("categorias_favoritas_key", null))
    }

    @Test
    fun theSelectedCategoryStaysSelectedWhenTappedAgain() {
        assertTrue(rows[2].isSelected) // "Todas", 999, when none is stored
        rows[2].performClick()
        // Tapping the selected row again keeps it selected instead of clearing it.
        assertTrue(rows[2].isSelected)
    }

    @Test
    fun choosingACategoryGoesBackAndReloadsTheListWithIt() {
        rows[0].performClick()
        Robo.idle()
        // Choosing Cascos stores its id 7 as a Long, writes one record of the visit and goes back
        // to the list, which now shows only the deal in category 7.
        assertEquals(7L, prefs().getLong("categoria_favorita", 0))
        assertEquals(1, Robo.db.collection("categorias_vistas_app").get().result.size())
        val list = main.supportFragmentManager.findFragmentById(R.id.rootContainerFragment)
        assertTrue(list is ChollosListFragment)
        assertEquals(listOf("casco"), (list as ChollosListFragment).adapter!!.items.map { (it as Deal).title })
    }
}
