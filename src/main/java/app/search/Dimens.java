/*
 * Converts density-independent pixels to screen pixels through the shared Helpers instance in
 * lookup.
 */
package app.search;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class Dimens {

    public final static class Helpers {

        private Helpers(){

        }

        public final float dpToPx(Context context, int dp) {
            if (context != null) {
                // Multiplies by the display density, so 16 dp at density 2.0 gives 32.0 px; a null
                // context throws.
                return context.getResources().getDisplayMetrics().density * ((float) dp);
            }
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    public final static Helpers lookup = new Helpers();
}
