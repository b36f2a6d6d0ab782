/*
 * Mutable pair of an int id and the display text shown by CustomSpinnerAdapter; the constructor
 * rejects null text.
 */
package app.ui.spinner;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpinnerItem {

    public  int id;
    public  String text;

    public SpinnerItem(int id, @NotNull String texto) {
        super();
        if (texto == null) {
            Intrinsics.checkNotNullParameter(texto, "texto");
        }

        this.id = id;
        this.text = texto;
    }
}
