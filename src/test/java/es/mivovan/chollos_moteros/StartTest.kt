package es.mivovan.chollos_moteros

import es.mivovan.chollos_moteros.presentation.App
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = Robo.reset()

    @Test
    fun splashReadsVisibleCategoriesAndOpensTheMainScreen() {
        Robo.category(6, "Motos")
        Robo.category(7, "Cascos", visible = false)
        val main = Robo.launch()
        assertEquals(listOf("Todas", "Favoritas", "Motos"), (main.application as App).categories.map { it.title })
    }
}
