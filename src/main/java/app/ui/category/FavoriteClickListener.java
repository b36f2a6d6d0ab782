/*
 * Toggles a category's favourite flag when its heart is tapped, updates the icon at once, and
 * saves the full favourite id list to shared preferences. It then reloads that list into the
 * adapter, so later binds show the new state.
 */
package app.ui.category;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.navigation.CategoryItem;

import app.search.FavoriteCategories;

import app.ui.categories.CategoriesFragment;

import es.mivovan.chollos_moteros.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class FavoriteClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final CategoryItem category;
    public final CategoryAdapter.CategoryViewHolder holder;

    @Override
    public final void onClick(@NotNull View v) {
        // The flag is flipped before anything is saved, so the icon updates even when saving is
        // skipped below.
        this.category.setSelected(!this.category.selected);
        ImageView  favoriteButton = this.holder.favoriteButton;
        if (favoriteButton != null) {
            favoriteButton.setImageResource(
                    this.category.selected ?
                            R.drawable.ic_favorite_24px_red :
                            R.drawable.ic_favorite_24px_grey300
            );
        }

        CategoryAdapter.CategoryListener listener = adapter.listener;
        long id = this.category.id;
        boolean seleccionado = this.category.selected;
        // The adapter's listener must be a CategoriesFragment, or this cast throws
        // ClassCastException.
        CategoriesFragment fragment = (CategoriesFragment)listener;
        // A detached fragment has no context, so the saved list is left unchanged.
        if (fragment.getContext() != null) {
            Context context = fragment.getContext();
            ArrayList arrayList = FavoriteCategories.instance.loadFavoriteCategoryIds(context);

            Long idLong = id;
            if (seleccionado) {
                arrayList.add(idLong);
            } else {
                // Because idLong is a Long, this calls remove(Object) and drops the matching id,
                // not an element at that index.
                arrayList.remove(idLong);
            }

            SharedPreferences prefs = context.getSharedPreferences("preferencias", Context.MODE_PRIVATE);
            Iterator iterator = arrayList.iterator();
            // Each id is prefixed with a dash, so ids 3 and 7 give "-3-7" and an empty list gives
            // "".
            String idsConcatenados = "";
            while (iterator.hasNext()) {
                long favoriteId = ((Number)iterator.next()).longValue();
                idsConcatenados = idsConcatenados + "-" + favoriteId;
            }

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("categorias_favoritas_key", idsConcatenados);
            // apply writes asynchronously, and the loadFavoriteCategoryIds call below follows
            // immediately.
            editor.apply();
        }

        CategoryAdapter adapter = this.adapter;
        FavoriteCategories favoriteCategories = FavoriteCategories.instance;
        Context context = adapter.context;
        adapter.favoriteIds = favoriteCategories.loadFavoriteCategoryIds(context);
    }

    public FavoriteClickListener( CategoryAdapter adapter, CategoryItem category, CategoryAdapter.CategoryViewHolder holder) {
        super();
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }
}
