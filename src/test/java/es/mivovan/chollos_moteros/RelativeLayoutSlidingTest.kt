/*
 * Checks setYFraction. Before layout nothing moves. After layout and a pre-draw pass, the last
 * fraction set is applied to the height, -0.5 × 800 = -400, and later fractions apply at once,
 * 0.25 × 800 = 200.
 */
package es.mivovan.chollos_moteros

import es.mivovan.chollos_moteros.presentation.views.fragments.RelativeLayoutSliding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RelativeLayoutSlidingTest {
    @Test
    fun shiftsByFractionOfHeightOnceLaidOut() {
        val view = RelativeLayoutSliding(RuntimeEnvironment.getApplication(), null)
        view.setYFraction(-0.25f)
        view.setYFraction(-0.5f)
        assertEquals(0f, view.translationY)
        view.layout(0, 0, 100, 800)
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(-400f, view.translationY)
        view.setYFraction(0.25f)
        assertEquals(200f, view.translationY)
    }
}
