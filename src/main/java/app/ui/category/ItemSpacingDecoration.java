/*
 * Adds a fixed gap below every RecyclerView item, the last one included, by setting only the
 * bottom offset.
 */
package app.ui.category;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.search.Dimens;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Implementacion necesaria para separar los items del recyclerview
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Spacing in pixels, computed once from the construction context.
     */
    public int margin;

    public ItemSpacingDecoration(@NotNull Context context) {
        super();

        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        // Converts 10 dp to pixels; the int cast drops any fraction, so 26.25 becomes 26.
        margin = (int) Dimens.lookup.dpToPx(context, 10);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
        }
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
        }
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
        }

        // The base call clears the rect first, so the left, top and right offsets stay at zero.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = margin;
    }
}
