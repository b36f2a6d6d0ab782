/*
 * Binds a list of categories to RecyclerView rows that show a title, an optional description and a
 * favourite heart. The favourite state comes from the shared favoriteIds list, which
 * FavoriteClickListener replaces after each toggle. Row clicks go to CategoryClickListener. The
 * row whose id equals selectedId is drawn as selected, and its holder is remembered in
 * selectedHolder.
 */
package app.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.CategoryItem;

import es.mivovan.chollos_moteros.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Holder last bound to the category whose id matches selectedId; it stays unset until that row
     * is bound.
     */
    public CategoryAdapter.CategoryViewHolder selectedHolder;
    /**
     * Id of the category to highlight, fixed at construction.
     */
    public  final  long selectedId;
    public Context context;
    public ArrayList<CategoryItem> categories;
    /**
     * Favourite category ids, checked with contains on each bind; FavoriteClickListener reassigns
     * it after a toggle.
     */
    public ArrayList<Long> favoriteIds;
    public CategoryListener listener;

    public interface CategoryListener {  }

    /**
     * Caches the row's child views so that binding does no repeated lookups.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView titleView;
        public TextView descriptionView;
        public ImageView favoriteButton;
        public LinearLayout titleLayout;

        public CategoryViewHolder(@Nullable View itemView) {
            super(itemView);

            // Fails fast on a null row view; any of the looked-up children may still be null, and
            // bind code checks each one.
            if (itemView == null) {
                Intrinsics.throwNpe();
            }

            this.itemView = itemView;
            this.titleView = itemView.findViewById(R.id.tvNombreCategoria);
            this.descriptionView = itemView.findViewById(R.id.tvDescripcion);
            this.favoriteButton = itemView.findViewById(R.id.favoriteButton);
            this.titleLayout = itemView.findViewById(R.id.lnTitle);
        }

        public final LinearLayout getTitleLayout() {
            return this.titleLayout;
        }
    }

    public CategoryAdapter(@NotNull Context context,
                           @NotNull ArrayList<CategoryItem> categories,
                           @NotNull ArrayList<Long> favoriteIds,
                           @NotNull CategoryListener listener,
                           long selectedId
    ) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        if (categories == null) {
            Intrinsics.checkNotNullParameter(categories, "categorias");
        }

        if (favoriteIds == null) {
            Intrinsics.checkNotNullParameter(favoriteIds, "idCategoriasFavoritas");
        }

        if (listener == null) {
            Intrinsics.checkNotNullParameter(listener, "listener");
        }

        this.context = context;
        this.categories = categories;
        this.favoriteIds = favoriteIds;
        this.listener = listener;
        this.selectedId =selectedId;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
        }

        // Inflates with no root, so layout params from the parent are not applied to the row.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_categoria, null, false);
        return new CategoryAdapter.CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Nullable RecyclerView.ViewHolder holder, int position) {
        // Casting is valid because onCreateViewHolder only creates CategoryViewHolder instances.
        final CategoryAdapter.CategoryViewHolder holderCategory = (CategoryAdapter.CategoryViewHolder)holder;
        if (holderCategory == null) {
            Intrinsics.checkNotNullParameter(holderCategory, "holder");
        }

        Object item = this.categories.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "categorias.get(position)");
        final CategoryItem category = (CategoryItem)item;
        TextView titleView = holderCategory.titleView;
        if (titleView != null) {
            titleView.setText(category.title);
        }

        // Si no vacio mostramos la descripcion
        boolean empty = category.getDescription().length() == 0;

        TextView descriptionView;
        if (!empty) {
            descriptionView = holderCategory.descriptionView;
            if (descriptionView != null) {
                descriptionView.setVisibility(View.VISIBLE);
            }

            descriptionView = holderCategory.descriptionView;
            if (descriptionView != null) {
                descriptionView.setText(category.getDescription());
            }
        } else {
            descriptionView = holderCategory.descriptionView;
            if (descriptionView != null) {
                descriptionView.setVisibility(View.GONE);
            }
        }

        final ArrayList favorites = this.favoriteIds;
        Long id = category.id;
        // Sets the category's favourite flag from the stored ids; this is separate from the row's
        // selected state, which is set below from selectedId.
        category.setSelected(favorites.contains(id));

        ImageView imageView;

        // Las categorias 998 y 999 no admiten favorito
        if (category.id != 998L && category.id != 999L) {
            imageView = holderCategory.favoriteButton;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }

            LinearLayout layout = holderCategory.getTitleLayout();
            if (layout != null) {
                // Left padding of 30 pixels, not dp, makes room next to the heart; the other
                // branch resets it to zero because holders are recycled.
                layout.setPadding(30, 0, 0, 0);
            }

            imageView = holderCategory.favoriteButton;

            if (imageView != null) {
                imageView.setImageResource(category.selected ?
                        R.drawable.ic_favorite_24px_red :
                        R.drawable.ic_favorite_24px_grey300);
            }

            imageView = holderCategory.favoriteButton;
            if (imageView != null) {
                // Each bind installs a new listener bound to this category, so a recycled holder
                // never toggles its previous category.
                imageView.setOnClickListener(new FavoriteClickListener(this, category, holderCategory));
            }
        } else {

            LinearLayout layout = holderCategory.getTitleLayout();
            if (layout != null) {
                layout.setPadding(0, 0, 0, 0);
            }

            imageView = holderCategory.favoriteButton;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }

            titleView = holderCategory.titleView;
            if (titleView != null) {

                // Reads back the title set above and shows it in upper case, e.g. "Ofertas"
                // becomes "OFERTAS".
                String upperTitle = String.valueOf(titleView.getText()).toUpperCase();
                Intrinsics.checkExpressionValueIsNotNull(upperTitle, "(this as java.lang.String).toUpperCase()");

                titleView.setText(upperTitle);
            }
        }

        View itemView = holderCategory.itemView;
        if (itemView != null) {
            // The position is captured at bind time and is not updated if items move without a
            // rebind.
            itemView.setOnClickListener(new CategoryClickListener(this, position, holderCategory));
        }

        // Hay categoria para mostrar seleccionada
        if (this.categories.get(position).id == this.selectedId) {
            View rowView = holderCategory.itemView;
            if (rowView != null) {
                // Both branches set the selected state explicitly, because a recycled row may
                // still carry the old value.
                rowView.setSelected(true);
            }

            this.selectedHolder = holderCategory;
        } else {
            View rowView = holderCategory.itemView;
            if (rowView != null) {
                rowView.setSelected(false);
            }
        }
    }
}
