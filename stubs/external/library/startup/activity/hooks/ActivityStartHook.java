// Plain stand-in for the start-up hook of an outside library that is not served: the main screen
// attaches itself to it, and it does nothing.
package external.library.startup.activity.hooks;

import android.app.Activity;

public final class ActivityStartHook {
    public static void attach(Activity activity) {
    }
}
