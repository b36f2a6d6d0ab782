/*
 * Shows a startup screen that checks the session and loads categories before opening
 * MainFragmentActivity. Two LiveData from the categories view model are observed through
 * LoginObserver: the loading value is treated as session validity, and the loaded value as whether
 * categories are downloaded. checkSession runs on every resume and on retry; a valid session leads
 * to refresh, and a true loaded value starts the main screen and finishes this one. An invalid
 * session shows the error panel, which the retry button hides before checking again.
 */
package es.mivovan.chollos_moteros.presentation.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import es.mivovan.chollos_moteros.R
import app.ids.ViewIds
import es.mivovan.chollos_moteros.presentation.App
import app.presentation.deals.CategoriesController
import app.presentation.deals.CategoriesViewModel

class StartActivity : AppCompatActivity() {
    lateinit var viewModelStartActivity: CategoriesController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        // setApp runs before the observers are attached and before onResume calls checkSession.
        viewModelStartActivity = ViewModelProviders.of(this).get(CategoriesViewModel::class.java)
        viewModelStartActivity.setApp(application as App)
        val loaded = viewModelStartActivity.loaded
        val loading = viewModelStartActivity.loading
        loading.observe(this, LoginObserver(1, this))
        loaded.observe(this, LoginObserver(0, this))

        findViewById<Button>(ViewIds.btnReintentLogin).setOnClickListener {
            onRetryClicked(this, it)

            viewModelStartActivity.checkSession()
        }
    }

    /**
     * dispatchId 0 handles loaded and 1 handles loading; each value is cast to Boolean, and any
     * other id throws. A false loaded value calls refresh again.
     */
    class LoginObserver<T> constructor(private val dispatchId: Int, private val activity: StartActivity) : Observer<T> {
        override fun onChanged(t: T) {
            when (this.dispatchId) {
                0 -> {
                    val categoriesAreDownloaded = t as Boolean
                    if (categoriesAreDownloaded) {
                        activity.startActivity(Intent(activity, MainFragmentActivity::class.java))
                        activity.finish()
                    } else {
                        activity.viewModelStartActivity.refresh()
                    }
                }
                1 -> {
                    val isValid = t as Boolean
                    if (isValid) {
                        activity.viewModelStartActivity.refresh()
                    } else {
                        activity.showLoginError()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelStartActivity.checkSession()
    }

    /**
     * INVISIBLE keeps both views' space, so swapping them does not shift the layout.
     */
    fun showLoginError() {
        findViewById<LinearLayout>(ViewIds.lnErrorLogin)!!.visibility = View.VISIBLE
        findViewById<ProgressBar>(ViewIds.progressLogin)!!.visibility = View.INVISIBLE
    }

    fun hideLoginError() {
        findViewById<LinearLayout>(ViewIds.lnErrorLogin)!!.visibility = View.INVISIBLE
        findViewById<ProgressBar>(ViewIds.progressLogin)!!.visibility = View.VISIBLE
    }

    companion object {
        fun onRetryClicked(activity: StartActivity, view: View) {
            activity.hideLoginError()
        }
    }
}
