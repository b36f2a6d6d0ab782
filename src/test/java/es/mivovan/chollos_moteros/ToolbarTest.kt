/*
 * Drives the main screen's toolbar and side menu: the menu button, the search button and the way
 * back from it, the contact and about dialogs, and the rate, share and website links. current is
 * the fragment in rootContainerFragment. menuItem clicks a row built by the menu adapter's
 * getView, not one laid out on screen.
 */
package es.mivovan.chollos_moteros

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import app.deals.ui.list.ChollosListFragment
import app.navigation.dialogs.ContactAboutDialog
import app.search.ui.SearchFragment
import es.mivovan.chollos_moteros.presentation.views.MainFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolbarTest {
    private lateinit var main: MainFragmentActivity

    @Before
    fun setUp() {
        Robo.reset()
        main = Robo.launch()
    }

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        Robo.idle()
    }

    private fun menuItem(position: Int) {
        val menu = main.findViewById<ListView>(R.id.lvItemsMenu)
        menu.adapter.getView(position, null, menu).findViewById<View>(R.id.tvItem).performClick()
        Robo.idle()
    }

    private fun current() = main.supportFragmentManager.findFragmentById(R.id.rootContainerFragment)

    @Test
    fun menuButtonOpensTheDrawer() {
        click(R.id.btnLeft1)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        repeat(10) { drawer.computeScroll(); Robo.idle(1, 50) } // the frames that run its slide
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT))
    }

    @Test
    fun searchOpensAndBackRestoresTheListToolbar() {
        click(R.id.btnRigth2)
        assertTrue(current() is SearchFragment)
        assertEquals("Buscador", main.findViewById<TextView>(R.id.title_action_bar).text)
        // On the search screen the search button is hidden, and the left button takes the user
        // back to the list.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.btnRigth2).visibility)
        click(R.id.btnLeft1)
        assertTrue(current() is ChollosListFragment)
        assertEquals("Chollos Moteros", main.findViewById<TextView>(R.id.title_action_bar).text)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnRigth2).visibility)
        // A second trip to search must still work after coming back.
        click(R.id.btnRigth2)
        assertTrue(current() is SearchFragment)
    }

    @Test
    fun contactAndAboutOpenTheirDialogsAndAcceptCloses() {
        for (position in 1..2) {
            menuItem(position)
            val dialog = main.supportFragmentManager.findFragmentByTag(ContactAboutDialog.TAG) as ContactAboutDialog
            // Row 1 opens the dialog in contact mode and row 2 in about mode; both use the same
            // tag and close on Accept.
            assertEquals(position == 1, dialog.contact)
            dialog.dialog!!.findViewById<View>(R.id.buttonAccept).performClick()
            Robo.idle()
            assertNull(main.supportFragmentManager.findFragmentByTag(ContactAboutDialog.TAG))
        }
    }

    @Test
    fun theContactDialogStaysContactWhenTheScreenIsRecreated() {
        menuItem(1)
        // Recreating the activity rebuilds the dialog from saved fragment state, and it must still
        // be in contact mode.
        Robo.mainController.recreate()
        Robo.idle()
        assertTrue((Robo.mainController.get().supportFragmentManager.findFragmentByTag(ContactAboutDialog.TAG) as ContactAboutDialog).contact)
    }

    @Test
    fun rateShareAndWebsiteOpenTheirLinks() {
        menuItem(3)
        // Row 3 opens the Google Play link, the share button wraps the same link in a chooser, and
        // the website link opens the site.
        assertEquals(main.getString(R.string.url_app_google_play), shadowOf(main).nextStartedActivity.dataString)
        click(R.id.btnCompartirApp)
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(main.getString(R.string.url_app_google_play), shared.getStringExtra(Intent.EXTRA_TEXT))
        click(R.id.enlaceIrWeb)
        assertEquals(main.getString(R.string.url_web), shadowOf(main).nextStartedActivity.dataString)
        assertEquals("Versión: 1 25.08.20", main.findViewById<TextView>(R.id.tvVersion).text)
    }
}
