package es.mivovan.chollos_moteros.presentation

import android.app.Application
import app.model.Category
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * Application state shared by the screens: analytics, the device locale, the signed-in user, the
 * categories read at start and the last search made on the search screen.
 */
class App : Application() {

    lateinit var analytics: FirebaseAnalytics
    /**
     * Read once when the App is made; later locale changes do not update these.
     */
    val country: String = Locale.getDefault().country
    val language: String = Locale.getDefault().language
    var userId: String? = null
    var categories = ArrayList<Category>()

    /**
     * The last search lives only in memory and starts again from these defaults in a new process.
     */
    var searchCountry: Int = 0
    var searchCategory: Int = 0
    var searchSubCategory: Int? = null
    var searchOrderBy: Int = 0
    var searchProduct: String? = null
    var searchDiscountFrom: Int = 0
    var searchDiscountTo: Int = 0
    var searchPriceFrom: String? = null
    var searchPriceTo: String? = null
    var searchRating: Int = 0
    var searchFreeShipping: Boolean = false
    var searchPrime: Boolean = false

    interface Listener

    override fun onCreate() {
        super.onCreate()
        // analytics is lateinit; reading it before this line throws.
        analytics = FirebaseAnalytics.getInstance(this)
    }
}
