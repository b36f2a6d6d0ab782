/*
 * Opens the search screen from the right toolbar button and checks the form's spinners, the link
 * the search builds and opens, and the analytics event. It also checks that the form is refilled
 * from App's search fields on return and that an empty search shows the alert.
 */
package es.mivovan.chollos_moteros

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import es.mivovan.chollos_moteros.presentation.App
import es.mivovan.chollos_moteros.presentation.views.MainFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var main: MainFragmentActivity

    @Before
    fun setUp() {
        Robo.reset()
        main = Robo.launch()
        main.findViewById<View>(R.id.btnRigth2).performClick()
        Robo.idle()
    }

    private fun spinner(id: Int) = main.findViewById<Spinner>(id)

    private fun select(id: Int, position: Int) {
        spinner(id).setSelection(position)
        Robo.idle()
    }

    @Test
    fun spinnersAreFilledAndDiscountToFollowsDiscountFrom() {
        assertEquals(listOf(5, 31, 10, 10, 5, 5), listOf(R.id.spPaises, R.id.spCategorias, R.id.spDescuentoDesde,
            R.id.spDescuentoHasta, R.id.spValoracion, R.id.spOrdenarPor).map { spinner(it).adapter.count })
        // Once "from" is at position 3, the "to" spinner keeps only seven entries and selects the
        // last one. The link then carries the range as 30-99, just as position 2 gives 20-99
        // below.
        select(R.id.spDescuentoDesde, 3)
        assertEquals(7, spinner(R.id.spDescuentoHasta).adapter.count)
        assertEquals(6, spinner(R.id.spDescuentoHasta).selectedItemPosition)
        main.findViewById<EditText>(R.id.etProducto).setText("casco")
        main.findViewById<View>(R.id.btnBuscar).performClick()
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("p_8:30-99&"))
    }

    @Test
    fun searchBuildsTheUrlOpensItAndIsRestoredNextTime() {
        for ((id, position) in listOf(R.id.spPaises to 3, R.id.spCategorias to 7, R.id.spDescuentoDesde to 2,
                R.id.spOrdenarPor to 2, R.id.spValoracion to 4)) select(id, position)
        main.findViewById<EditText>(R.id.etProducto).setText("aceite 10w40")
        main.findViewById<EditText>(R.id.etPrecioDesde).setText("10")
        main.findViewById<EditText>(R.id.etPrecioHasta).setText("50")
        main.findViewById<CheckBox>(R.id.chkbEnvioGratis).isChecked = true
        main.findViewById<View>(R.id.btnBuscar).performClick()
        // The product text goes into keywords with its space left as is, and both prices are
        // copied as typed.
        assertEquals("https://www.amazon.it/gp/search?rh=n:1951051031,p_85:13956313031,p_8:20-99&sort=price-asc-rank" +
            "&low-price=10&high-price=50&keywords=aceite 10w40&ie=UTF8&p_72=831280031&p_76=1-&tag=YOUR_AFFILIATE_TAG",
            shadowOf(main).nextStartedActivity.dataString)
        // The event joins the chosen category's name with the product text.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "Busqueda Busqueda=Coche y moto / aceite 10w40" })

        // The left button leaves the search screen, and opening it again must refill the form from
        // what the last search stored.
        main.findViewById<View>(R.id.btnLeft1).performClick()
        Robo.idle()
        main.findViewById<View>(R.id.btnRigth2).performClick()
        Robo.idle()
        assertEquals(listOf(3, 7, 2), listOf(R.id.spPaises, R.id.spCategorias, R.id.spDescuentoDesde).map { spinner(it).selectedItemPosition })
        assertEquals(listOf("aceite 10w40", "10", "50"), listOf(R.id.etProducto, R.id.etPrecioDesde, R.id.etPrecioHasta)
            .map { main.findViewById<EditText>(it).text.toString() })
        assertTrue(main.findViewById<CheckBox>(R.id.chkbEnvioGratis).isChecked)
        main.findViewById<EditText>(R.id.etPrecioDesde).setText("")
        main.findViewById<View>(R.id.btnBuscar).performClick()
        // An empty lower price is sent as min and clears searchPriceFrom in App.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("&low-price=min&high-price=50&"))
        assertNull((main.application as App).searchPriceFrom)
    }

    @Test
    fun searchWithNoProductNorCategoryShowsTheAlertForThreeSeconds() {
        // With the form untouched, the search only shows the alert and no link is opened.
        main.findViewById<View>(R.id.btnBuscar).performClick()
        Robo.idle(1)
        val alert = main.findViewById<View>(R.id.lnAlerta)
        assertEquals(View.VISIBLE, alert.visibility)
        assertNull(shadowOf(main).nextStartedActivity)
        // Moving the main looper's clock on by three seconds lets the delayed hide run.
        Robo.idle(1, 3000)
        assertEquals(View.GONE, alert.visibility)
    }
}
