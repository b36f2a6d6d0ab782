/*
 * Holds a category's id, sort order, title and description as public final fields, set once by a
 * constructor that rejects null references.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable category; special and visible are checked by no one and not stored.
 */
public final class Category {
    public final String description;
    public final Number id;
    public final Number order;
    public final String title;

    public Category(Number id, Number order, String title, boolean special, boolean visible, String description) {
        // Checks run in argument order and stop at the first null. The names reported for order,
        // title and description are orden, titulo and descripcion.
        if (id==null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        } else if (order==null) {
            Intrinsics.checkNotNullParameter(order, "orden");
            throw null;
        } else if (title==null) {
            Intrinsics.checkNotNullParameter(title, "titulo");
            throw null;
        } else if (description==null) {
            Intrinsics.checkNotNullParameter(description, "descripcion");
            throw null;
        } else {
            this.id = id;
            this.order = order;
            this.title = title;
            this.description = description;
        }
    }
}
