/*
 * Dismisses the dialog given at construction on any click; ContactAboutDialog attaches it to its
 * accept button.
 */
package app.navigation.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

}
