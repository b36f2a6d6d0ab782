/*
 * Shows a full-screen dialog built from a single inflated layout. WeekDialogClickListener handles
 * three views: the scroll container (action 0) and the exit text (action 1) dismiss the dialog,
 * and the share button (action 2) uses this fragment to start a share chooser. Once the content is
 * set, the window is stretched to the full screen, its background drawable is removed and, from
 * API 23 on, the status bar takes the primary color. Each lookup is null-checked, so without an
 * activity, inflater or view the plain dialog comes back with no content and no window changes.
 */
package app.navigation.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import es.mivovan.chollos_moteros.R;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class WeekBlackFridayDialog extends DialogFragment {
    public HashMap viewCache;

    @Override
    public void onDestroyView(){
        super.onDestroyView();

        if (this.viewCache != null)
            this.viewCache.clear();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        Activity activity = getActivity();
        LayoutInflater inflater = activity != null ? activity.getLayoutInflater() : null;
        // A null parent means the layout's root parameters are ignored; the full-screen window
        // layout below sets the size instead.
        View view = inflater != null ? inflater.inflate(R.layout.semana_black_friday_dialog, null) : null;
        ScrollView container = view != null ? view.findViewById(R.id.containerDialog) : null;
        TextView exit = view != null ? view.findViewById(R.id.tvSalir) : null;
        Button shared = view != null ? view.findViewById(R.id.buttonShared) : null;
        // Tapping the container or the exit text both dismiss the dialog, while the share button
        // gets the fragment itself as target because it needs getContext().
        if(container != null) container.setOnClickListener(new WeekDialogClickListener(0, dialog));
        if(exit != null) exit.setOnClickListener(new WeekDialogClickListener(1, dialog));
        if(shared != null) shared.setOnClickListener(new WeekDialogClickListener(2, this));
        if(view != null) {
            // The window setup sits inside this block, so an uninflated view also leaves the
            // window at its default size and background.
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // Setting both dimensions to MATCH_PARENT makes the dialog cover the whole screen.
                window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT );
                // A null background drawable removes the default dialog frame behind the content.
                window.setBackgroundDrawable( null );
                // Resources.getColor with a theme argument needs API 23, so below that the status
                // bar keeps its color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Context currentContext = getContext();
                    if ((currentContext != null ? currentContext.getResources() : null) != null) {
                        Context context = getContext();
                        // The earlier check already saw a non-null context, so this assertion only
                        // fails if getContext() changes between the two calls.
                        if (context == null) Intrinsics.throwNpe();

                        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                        final Resources resources = context.getResources();
                        if (resources == null) Intrinsics.throwNpe();

                        // A null theme resolves the color resource without any theme attributes.
                        int colorPrimary = resources.getColor(R.color.colorPrimary, null);
                        window.setStatusBarColor(colorPrimary);
                    }
                }
            }
        }
        return dialog;
    }
}
