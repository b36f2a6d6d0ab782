package app.navigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders items by their order value only, so two items with equal order values compare as 0 even
 * when id or title differ.
 */
public final class CategoryItem implements Comparable {
    public long id;
    public String title;
    public final String description;
    public long order;
    public boolean selected;

    /**
     * Title and description must be non-null; a null argument fails through
     * Intrinsics.checkNotNullParameter before any field is set.
     */
    public CategoryItem(long id, String tituloCategoria, long order, String descripcion) {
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
        this.order = order;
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
        // Higher order values sort first
        return  (order == o.order) ? 0 : ((order > o.order) ? -1 : 1);
    }
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getDescription() {
        return description;
    }
}
