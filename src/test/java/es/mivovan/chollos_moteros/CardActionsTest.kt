/*
 * Exercises the controls of the first deal card: its texts, its buy link, the visit record and
 * analytics event, the share text, the coupon copy and the price-error dialog. Robo.reset empties
 * the collections before each test, so every test starts from the same two deals and the counts
 * read through count start at zero.
 */
package es.mivovan.chollos_moteros

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.dialogs.ErrorPriceDialog
import com.google.firebase.Timestamp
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
class CardActionsTest {
    private lateinit var main: MainFragmentActivity
    private lateinit var card: View

    @Before
    fun setUp() {
        Robo.reset()
        // Casco, created at second 2, is newer than Guantes at second 1, so it is the card at
        // position 0; it carries a coupon, an earlier price and the flash flag.
        Robo.deal("Casco", 2, "cupon" to "MOTO10", "precio_anterior" to "99 €", "esOfertaFlash" to true)
        // Guantes keeps the empty default coupon and has a flash end time but no flash flag; its
        // buy link is expected to open with the source tag unchanged.
        Robo.deal("Guantes", 1, "fecha_fin_oferta_flash" to Timestamp(1, 0))
        main = Robo.launch()
        card = main.findViewById<RecyclerView>(R.id.rvProducts).findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun count(collection: String) = Robo.db.collection(collection).get().result.size()

    @Test
    fun cardShowsTheDealWithTheAppsTagInRunningOffers() {
        val text = { id: Int -> card.findViewById<TextView>(id).text.toString() }
        // The current price "2 €" is the default Robo.deal builds from the creation second, and
        // the buy label joins the platform "Tienda" with the flash marker.
        assertEquals(listOf("Casco", "2 €", "99 €", "MOTO10", "Comprar en Tienda (Oferta flash)"),
            listOf(R.id.tvTitulo, R.id.tvPrecioActual, R.id.tvPrecioAnterior, R.id.tvCupon, R.id.tvVerUrl).map(text))
        val second = main.findViewById<RecyclerView>(R.id.rvProducts).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, second.findViewById<View>(R.id.llCupon).visibility)
        card.findViewById<View>(R.id.llVerUrl).performClick()
        // For the flash deal the link opens with the tag value swapped for YOUR_AFFILIATE_TAG,
        // while the other deal's link keeps the source tag.
        assertEquals("https://shop.example/2?tag=YOUR_AFFILIATE_TAG", shadowOf(main).nextStartedActivity.dataString)
        second.findViewById<View>(R.id.llVerUrl).performClick()
        assertEquals("https://shop.example/1?tag=SOURCE_AFFILIATE_TAG", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun buyOpensTheDealAndLogsTheVisit() {
        card.findViewById<View>(R.id.llVerUrl).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        assertEquals(1, count("productos_vistos_app"))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "producto_visto visto=Casco" })
    }

    @Test
    fun shareOpensAChooserWithTheDeal() {
        card.findViewById<View>(R.id.ivShareButton).performClick()
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Mira este chollo:\nCasco\n2 € 99 €\nVer en Tienda -> https://shop.example/2?tag=YOUR_AFFILIATE_TAG",
            shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun couponIsCopied() {
        card.findViewById<View>(R.id.llCupon).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("MOTO10", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun priceErrorIsReportedOnSendAndTheDialogCloses() {
        fun open(): ErrorPriceDialog {
            card.findViewById<View>(R.id.ivWarningButton).performClick()
            Robo.idle(2)
            return main.supportFragmentManager.findFragmentByTag(ErrorPriceDialog.TAG) as ErrorPriceDialog
        }
        // Exit and a tap on the container each close the dialog without writing a report, as the
        // zero count below shows.
        for (control in listOf(R.id.tvSalir, R.id.containerDialog)) {
            open().dialog!!.findViewById<View>(control).performClick()
            Robo.idle(2)
            assertNull(main.supportFragmentManager.findFragmentByTag(ErrorPriceDialog.TAG))
        }
        assertEquals(0, count("productos_erroneos_app"))
        open().dialog!!.findViewById<View>(R.id.buttonSend).performClick()
        Robo.idle(2)
        assertNull(main.supportFragmentManager.findFragmentByTag(ErrorPriceDialog.TAG))
        // Sending closes the dialog and leaves one price-error record and also one viewed-product
        // record, although no buy button was pressed in this test.
        assertEquals(listOf(1, 1), listOf(count("productos_vistos_app"), count("productos_erroneos_app")))
    }
}
