package app.model;

import i.p.c.h_2;

/**
 * Immutable category; active and visible are checked by no one and not stored.
 */
public final class Category {
    public final String description;
    public final Number id;
    public final Number order;
    public final String title;

    /**
     * Null id, order, title or description throws, naming the field by its Spanish key.
     */
    public Category(Number id, Number order, String title, boolean active, boolean visible, String description) {
        if (id==null) {
            h_2.a("id");
            throw null;
        } else if (order==null) {
            h_2.a("orden");
            throw null;
        } else if (title==null) {
            h_2.a("titulo");
            throw null;
        } else if (description==null) {
            h_2.a("descripcion");
            throw null;
        } else {
            this.id = id;
            this.order = order;
            this.title = title;
            this.description = description;
        }
    }
}
