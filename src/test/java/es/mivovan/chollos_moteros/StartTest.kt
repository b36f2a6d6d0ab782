/*
 * Checks the splash: the categories it reads into App, how it retries a failed category read, and
 * the retry panel shown after a failed sign-in. Each test drives StartActivity and looks at the
 * activity it starts next.
 */
package es.mivovan.chollos_moteros

import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import es.mivovan.chollos_moteros.presentation.App
import es.mivovan.chollos_moteros.presentation.views.MainFragmentActivity
import es.mivovan.chollos_moteros.presentation.views.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = Robo.reset()

    @Test
    fun splashReadsVisibleCategoriesAndOpensTheMainScreen() {
        Robo.category(6, "Motos")
        Robo.category(7, "Cascos", visible = false)
        val main = Robo.launch()
        // The hidden Cascos is left out, and the fixed entries Todas and Favoritas come before the
        // stored category.
        assertEquals(listOf("Todas", "Favoritas", "Motos"), (main.application as App).categories.map { it.title })
    }

    @Test
    fun failedCategoryReadIsTriedAgainUntilItSucceeds() {
        Robo.category(6, "Motos")
        FirebaseFirestore.unreachable = "categorias"
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        Robo.idle()
        // While the categories cannot be read, the splash opens nothing. Once they can be read,
        // further idle rounds are enough for it to try again and open the main screen.
        assertNull(shadowOf(start).nextStartedActivity)
        FirebaseFirestore.unreachable = null
        Robo.idle()
        assertEquals(MainFragmentActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedSignInShowsRetryWhichSignsInAgain() {
        FirebaseAuth.signInFails = true
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        Robo.idle()
        assertEquals(View.VISIBLE, start.findViewById<View>(R.id.lnErrorLogin).visibility)
        assertEquals(View.INVISIBLE, start.findViewById<View>(R.id.progressLogin).visibility)
        assertNull(shadowOf(start).nextStartedActivity)
        FirebaseAuth.signInFails = false
        start.findViewById<View>(R.id.btnReintentLogin).performClick()
        // The retry button hides the error panel at once, before the new sign-in has finished.
        assertEquals(View.INVISIBLE, start.findViewById<View>(R.id.lnErrorLogin).visibility)
        Robo.idle()
        assertEquals(MainFragmentActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }
}
