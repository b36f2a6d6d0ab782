package es.mivovan.chollos_moteros

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.deals.ui.list.ChollosListFragment
import app.model.Deal
import com.google.firebase.Timestamp
import es.mivovan.chollos_moteros.presentation.views.MainFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertEquals((35 downTo 6).map { "d$it" } + 1, titles(main))
        val rv = main.findViewById<RecyclerView>(R.id.rvProducts)
        rv.scrollToPosition(30)
        Robo.idle()
        assertEquals((35 downTo 1).map { "d$it" }, titles(main))
    }
}
