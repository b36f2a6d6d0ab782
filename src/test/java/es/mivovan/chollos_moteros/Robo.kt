package es.mivovan.chollos_moteros

import android.os.Looper
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.PicassoProvider
import es.mivovan.chollos_moteros.presentation.views.MainFragmentActivity
import es.mivovan.chollos_moteros.presentation.views.StartActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the tests and the start run share: the store's data, Android's part, and waiting. */
object Robo {
    val collections = listOf("categorias", "productos_mostrados", "productos_vistos_app", "productos_erroneos_app", "categorias_vistas_app")
    val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    /** Empties the in-memory store and sets up what Android would before the app starts. */
    fun reset() {
        // Clears a failure a previous test may have set.
        FirebaseFirestore.unreachable = null
        for (name in collections) {
            // The in-memory store outlives a test, so every collection is emptied.
            for (doc in db.collection(name).get().result.documents) db.collection(name).document(doc.id).delete()
        }
        FirebaseAuth.signInFails = false
        // Registers Picasso's provider under the app's authority so Picasso.get() works in tests.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "es.mivovan.chollos_moteros.com.squareup.picasso")
    }

    fun category(id: Long, title: String, visible: Boolean = true, order: Long = id) =
        db.collection("categorias").document().set(hashMapOf<String, Any>("id" to id, "orden" to order, "titulo" to title, "estaVisible" to visible, "esEspecial" to false, "descripcion" to ""))

    /** A deal created at second [at]; extra fields override the defaults. */
    fun deal(title: String, at: Long, vararg extra: Pair<String, Any>) =
        db.collection("productos_mostrados").document().set(hashMapOf<String, Any>(
            "titulo" to title, "fecha_alta" to Timestamp(at, 0), "categoria" to 6L, "estaDisponible" to true,
            "precio" to "$at €", "precio_anterior" to "", "plataforma" to "Tienda", "url_compra" to "https://shop.example/$at?tag=SOURCE_AFFILIATE_TAG",
            "cupon" to "", "descripcion" to "") + extra)

    /** Runs the main looper, its clock moving on by [millis], while background work settles. */
    fun idle(rounds: Int = 15, millis: Long = 10) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // The real sleep gives background threads time to post their results; the defaults are 15
        // rounds of 10 ms.
        Thread.sleep(10)
    }

    /** The main screen's controller, for recreating it. */
    lateinit var mainController: ActivityController<MainFragmentActivity>

    /** Launches the splash as the launcher would and follows it to the main screen. */
    fun launch(): MainFragmentActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        // Fails the test with a message if the splash started nothing.
        val intent = shadowOf(start).nextStartedActivity ?: error("the splash opened nothing")
        // The controller is kept in mainController so tests can recreate the screen.
        mainController = Robolectric.buildActivity(MainFragmentActivity::class.java, intent).setup()
        idle()
        return mainController.get()
    }
}
