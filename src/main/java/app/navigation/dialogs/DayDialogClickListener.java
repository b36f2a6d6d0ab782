package app.navigation.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import es.mivovan.chollos_moteros.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The $id field selects the action: 0 and 1 expect a Dialog target, 2 expects a
 * DayBlackFridayDialog; a mismatched target throws ClassCastException.
 */
public final class DayDialogClickListener implements View.OnClickListener {
    public final int $id;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.$id){
            case 0:
                ((Dialog)this.target).dismiss();
                break;
            case 1:
                ((Dialog)this.target).dismiss();
                break;
            case 2:
                Context it = ((DayBlackFridayDialog)this.target).getContext();
                // When the fragment has no context, the share click does nothing.
                if (it != null) {
                    Intrinsics.checkExpressionValueIsNotNull(((Object) it), "it");
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // The shared text is the web URL string resource, with the app-sharing string
                    // as subject.
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            it.getString(R.string.compartir_app));
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            it.getString(R.string.url_web));
                    it.startActivity(Intent.createChooser(shareIntent, "Compartir"));
                }
                break;
            default:
                // Any $id other than 0, 1 or 2 throws a NullPointerException on click.
                throw null;
        }
    }

    public DayDialogClickListener(int $id, Object target) {
        this.$id = $id;
        this.target = target;
    }
}
