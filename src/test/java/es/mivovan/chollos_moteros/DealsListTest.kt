/*
 * Checks which deals the list shows and in what order, how it pages, and how it handles failed and
 * repeated loads. It also covers card rebinding and the favourites mode, where deals of several
 * categories are read page by page. titles turns each Deal into its title and leaves other items
 * as they are, so the loading row at the end of a page appears as the number 1.
 */
package es.mivovan.chollos_moteros

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import app.deals.ui.list.ChollosListFragment
import app.model.Deal
import es.mivovan.chollos_moteros.presentation.views.MainFragmentActivity
import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DealsListTest {
    @Before
    fun setUp() = Robo.reset()

    private fun list(main: MainFragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.rootContainerFragment) as ChollosListFragment
    private fun titles(main: MainFragmentActivity) = list(main).adapter!!.items.map { (it as? Deal)?.title ?: it }

    @Test
    fun listsAvailableDealsOfTheCategoryNewestFirstAndLoadsMoreAtTheEnd() {
        for (i in 1..35) Robo.deal("d$i", i.toLong())
        Robo.deal("gone", 100, "estaDisponible" to false)
        Robo.deal("other", 101, "categoria" to 7L)
        val main = Robo.launch()
        // Of 35 matching deals, the first page holds the 30 newest, d35 to d6, followed by the
        // loading row. gone is unavailable and other is in category 7, so neither appears although
        // both are newer.
        assertEquals((35 downTo 6).map { "d$it" } + 1, titles(main))
        val rv = main.findViewById<RecyclerView>(R.id.rvProducts)
        // Scrolling to the loading row brings the rest, d5 to d1, and since that page is short no
        // loading row follows it.
        rv.scrollToPosition(30)
        Robo.idle()
        assertEquals((35 downTo 1).map { "d$it" }, titles(main))
    }

    @Test
    fun aFailedLoadEndsTheProgress() {
        Robo.deal("d1", 1)
        // Reading the deals collection fails, and the progress bar must still end hidden.
        FirebaseFirestore.unreachable = "productos_mostrados"
        val main = Robo.launch()
        assertEquals(View.GONE, main.findViewById<View>(R.id.progressbar).visibility)
    }

    @Test
    fun aRecycledCardShowsItsOwnBuyLinkAndNoEarlierImage() {
        val image = "android.resource://es.mivovan.chollos_moteros/${R.drawable.icon_24_menu_clickable}"
        Robo.deal("with image", 2, "url_foto_producto" to image, "url_compra" to "")
        Robo.deal("plain", 1)
        val main = Robo.launch()
        // Removing the image from Picasso's memory cache makes the load start again instead of
        // completing from memory.
        Picasso.get().invalidate(image)
        val adapter = list(main).adapter!!
        val holder = adapter.onCreateViewHolder(main.findViewById(R.id.rvProducts), 0)
        adapter.onBindViewHolder(holder, 0)
        // Binding the plain deal into the holder that last showed the deal with an image and no
        // buy link must bring the buy row back and hide the image.
        adapter.onBindViewHolder(holder, 1)
        Robo.idle()
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.llVerUrl).visibility)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.ivImagen).visibility)
    }

    @Test
    fun pullToRefreshLoadsTheListAgain() {
        Robo.deal("old", 1)
        val main = Robo.launch()
        Robo.deal("new", 2)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        // The refresh listener is read from the private mListener field and called the way a pull
        // would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Robo.idle()
        assertEquals(listOf("new", "old"), titles(main))
        assertFalse(swipe.isRefreshing)
    }

    /** Favourites (998) stored as [favourites]; deals at seconds 1..[count] in the category [category] gives. */
    private fun favourites(favourites: String?, count: Int, category: (Int) -> Long): MainFragmentActivity {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferencias", Context.MODE_PRIVATE).edit()
        prefs.putLong("categoria_favorita", 998)
        if (favourites != null) prefs.putString("categorias_favoritas_key", favourites)
        prefs.commit()
        for (i in 1..count) Robo.deal("d$i", i.toLong(), "categoria" to category(i))
        return Robo.launch()
    }

    @Test
    fun severalCategoriesArePagedUntilTenMatch() {
        // Newest 30 hold 4 matches, the next 30 hold 8: both pages are read, 12 are shown, more remain.
        val main = favourites("-7-8", 90) { if (it in setOf(90, 80, 70, 65, 60, 55, 50, 45, 40, 38, 36, 34)) 7L + it % 2 else 6L }
        assertEquals(listOf("d90", "d80", "d70", "d65", "d60", "d55", "d50", "d45", "d40", "d38", "d36", "d34", 1), titles(main))
    }

    @Test
    fun severalCategoriesArePagedUntilTheSourceEnds() {
        // Of 40 deals only d40 and d20 (category 7) and d5 (category 8) match. The first page of
        // 30 holds two matches, and the second page of ten holds one and ends the source. So three
        // deals show and no loading row follows.
        val main = favourites("-7-8", 40) { if (it in setOf(40, 20, 5)) 7L + it % 2 else 6L }
        assertEquals(listOf("d40", "d20", "d5"), titles(main))
    }

    @Test
    fun severalCategoriesEndingOnAFullPageShowWhatMatched() {
        val main = favourites("-7-8", 30) { if (it in setOf(30, 10)) 7L else 6L }
        assertEquals(listOf("d30", "d10"), titles(main))
    }

    @Test
    fun noFavouritesStoredShowsAllCategories() {
        val main = favourites(null, 3) { it.toLong() }
        assertEquals(listOf("d3", "d2", "d1"), titles(main))
    }

    @Test
    fun malformedFavouritesKeepTheValidIds() {
        // Empty pieces and x are skipped, so ids 2 and 3 are kept and d1 and d4 are left out.
        val main = favourites("2--x-3-", 4) { it.toLong() }
        assertEquals(listOf("d3", "d2"), titles(main))
    }
}
