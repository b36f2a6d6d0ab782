package app.search.alert

import android.app.Activity
import android.os.Handler
import android.view.View

object AlertHelper {

    /**
     * Shows the panel and hides it again after millis.
     */
    fun show(activity: Activity, panel: View, millis: Long) {
        panel.visibility = View.VISIBLE
        // The hide runs on the main thread, and every call posts its own delayed hide.
        Handler(activity.mainLooper).postDelayed({ panel.visibility = View.GONE }, millis)
    }
}
