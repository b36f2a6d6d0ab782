/*
 * Handles clicks on WeekBlackFridayDialog's views by switching on the action code given at
 * construction. Codes 0 and 1 dismiss a Dialog target. Code 2 takes the context of a
 * WeekBlackFridayDialog target and starts a plain-text share.
 */
package app.navigation.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import es.mivovan.chollos_moteros.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action field picks what a click does: 0 and 1 expect a Dialog target, 2 expects a
 * WeekBlackFridayDialog; a mismatched target throws ClassCastException.
 */
public final class WeekDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action){
            // Cases 0 and 1 do the same thing: each casts the target to Dialog and dismisses it.
            case 0:
                ((Dialog)this.target).dismiss();
                break;
            case 1:
                ((Dialog)this.target).dismiss();
                break;
            case 2:
                // If the fragment is not attached, getContext returns null and the share click has
                // no effect.
                Context context = ((WeekBlackFridayDialog)this.target).getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    // ACTION_SEND with type text/plain lets any app that accepts plain text
                    // receive the subject and link strings.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            context.getString(R.string.compartir_app));
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            context.getString(R.string.url_web));
                    // Wrapping the intent in a chooser titled "Compartir" shows the app picker on
                    // each share instead of using a default handler.
                    context.startActivity(Intent.createChooser(shareIntent, "Compartir"));
                }
                break;
            default:
                // Any action other than 0, 1 or 2 throws a NullPointerException on click.
                throw null;
        }
    }

    public WeekDialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
