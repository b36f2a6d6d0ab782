/*
 * Holds one selectable choice: an int id, a value string used in searches, and a display text. The
 * constructor throws on a null value or text.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

public final class Option {

    public String text;
    public String value;
    public int id;

    public Option(int id, String value, String text) {
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "valor");
            throw null;
        } else if (text != null) {
            this.id = id;
            this.value = value;
            this.text = text;
        } else {
            Intrinsics.checkNotNullParameter(text, "texto");
            throw null;
        }
    }
}
