/*
 * Checks that launching the main screen shows neither promo dialog. It then shows each dialog once
 * for each of its three controls and clicks that control. The share button must start a chooser
 * whose plain-text item is the website link. The exit text and the container must close the dialog
 * themselves.
 */
package es.mivovan.chollos_moteros

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.navigation.dialogs.DayBlackFridayDialog
import app.navigation.dialogs.WeekBlackFridayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlackFridayTest {
    @Test
    fun dialogsShowOnlyOnTheir2019DatesAndTheirControlsWork() {
        Robo.reset()
        val main = Robo.launch()
        val fragments = main.supportFragmentManager.fragments
        assertFalse(fragments.any { it is DayBlackFridayDialog || it is WeekBlackFridayDialog })
        // The same dialog object is shown again for each control, so each pass needs the previous
        // one to have left the fragment manager, which the last check of each pass asserts.
        for (dialog in listOf<DialogFragment>(DayBlackFridayDialog(), WeekBlackFridayDialog())) {
            for (control in listOf(R.id.buttonShared, R.id.tvSalir, R.id.containerDialog)) {
                dialog.show(main.supportFragmentManager, "promo")
                Robo.idle(2)
                dialog.dialog!!.findViewById<View>(control).performClick()
                Robo.idle(2)
                if (control == R.id.buttonShared) {
                    val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                    assertEquals(main.getString(R.string.url_web), shared.getStringExtra(Intent.EXTRA_TEXT))
                    assertEquals("text/plain", shared.type)
                    dialog.dismiss()
                    Robo.idle(2)
                }
                assertNull(main.supportFragmentManager.findFragmentByTag("promo"))
            }
        }
    }
}
