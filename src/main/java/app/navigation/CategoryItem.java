package app.navigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders items by timestamp only, so two items with equal timestamps compare as 0 even when id or
 * title differ.
 */
public final class CategoryItem implements Comparable {
    public long id;
    public String title;
    public final String description;
    public long timestamp;
    public boolean selected;

    /**
     * Title and description must be non-null; a null argument fails through
     * Intrinsics.checkNotNullParameter before any field is set.
     */
    public CategoryItem(long id, String tituloCategoria, long timestamp, String descripcion) {
        if(tituloCategoria == null){
            Intrinsics.checkNotNullParameter(tituloCategoria, "tituloCategoria");
            throw null;
        }
        if(descripcion == null){
            Intrinsics.checkNotNullParameter(descripcion, "descripcion");
            throw null;
        }

        this.id = id;
        title = tituloCategoria;
        this.timestamp = timestamp;
        description = descripcion;
    }

    @Override
    public int compareTo(Object other) {
        if(other == null){
            Intrinsics.checkNotNullParameter(other, "other");
            throw null;
        }

        // Throws ClassCastException if other is not a CategoryItem.
        CategoryItem o = ((CategoryItem) other);
        // Newer items sort first
        return  (timestamp == o.timestamp) ? 0 : ((timestamp > o.timestamp) ? -1 : 1);
    }
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getDescription() {
        return description;
    }
}
