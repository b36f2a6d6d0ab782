/*
 * Builds a dialog whose content is one of two inflated layouts, picked by the contact flag.
 * Companion.newInstance sets the flag on the fragment and also stores it in the arguments under
 * "contact". onCreateDialog reads the flag back from the arguments before it picks the layout, so
 * the argument value wins over the field. If an accept button is found, it gets a
 * DismissClickListener bound to the dialog. onDestroyView clears viewCache when it is non-null.
 */
package app.navigation.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import es.mivovan.chollos_moteros.R;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ContactAboutDialog extends DialogFragment {
    /**
     * Set through Companion.newInstance, which also stores it in the arguments, so it is read back
     * when the system recreates the fragment.
     */
    public boolean contact;
    public HashMap viewCache;
    /**
     * Fully qualified class name, handed out by Factory.getTag.
     */
    public static final String TAG = ContactAboutDialog.class.getName();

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
        // Without arguments the field keeps its current value, which is false unless newInstance
        // set it.
        if (getArguments() != null) this.contact = getArguments().getBoolean("contact");
        View root;
        if (this.contact) {
            Activity activity = getActivity();
            if(activity == null){
                root = null;
            }else{
                LayoutInflater inflater = activity.getLayoutInflater();
                root = inflater != null ? inflater.inflate(R.layout.contacto_fragment, null) : null;
            }
        } else {
            Activity activity = getActivity();
            if(activity == null){
                root = null;
            }else{
                LayoutInflater inflater = activity.getLayoutInflater();
                root = inflater != null ? inflater.inflate(R.layout.acercade_fragment, null) : null;
            }
        }
        // A missing activity or inflater leaves root null, so no button is found and no listener
        // is attached.
        Button aceptar = root != null ? root.findViewById(R.id.buttonAccept) : null;
        if(aceptar != null) aceptar.setOnClickListener(new DismissClickListener(dialog));
        // Unlike the two Black Friday dialogs, this call is not guarded, so it also runs when root
        // is null.
        dialog.setContentView(root);
        return dialog;
    }

    /**
     * A single stateless factory shared by all callers; its constructor ignores the marker
     * argument.
     */
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        public final DialogFragment newInstance(boolean contact) {
            ContactAboutDialog fragment = new ContactAboutDialog();

            fragment.contact = contact;
            Bundle arguments = new Bundle();
            arguments.putBoolean("contact", contact);
            fragment.setArguments(arguments);
            return fragment;
        }

        public final String getTag() {
            return ContactAboutDialog.TAG;
        }

        public Factory(final DefaultConstructorMarker marker) {
        }
    }
}
