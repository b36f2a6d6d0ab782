/*
 * Spinner adapter that shows each SpinnerItem's text, either left-aligned or centered depending on
 * the centered flag fixed at construction. In the dropdown list, the row at selectedPosition gets
 * the primary colour as its background, and left-aligned rows get extra left padding.
 */
package app.ui.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.search.Dimens;

import es.mivovan.chollos_moteros.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class CustomSpinnerAdapter extends BaseAdapter {

    /**
     * Index to highlight in the dropdown, set from outside; it defaults to 0, so the first row is
     * highlighted until it is set.
     */
    public int selectedPosition;

    public final Context context;
    public final ArrayList<SpinnerItem> items;
    public final boolean centered;

    @Override
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {

        // convertView is not reused, so every call inflates a new row; when centered, this first
        // inflation is replaced below.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_spinner, null);

        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…ayout.item_spinner, null)");

        if(this.centered) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_spinner_center, null);

            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…tem_spinner_center, null)");
        }

        // get text view
        TextView textView = (TextView) view.findViewById(R.id.textItemSpinner);
        // set item text
        textView.setText(this.items.get(position).text);
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {

        // BaseAdapter's dropdown view comes from getView, so dropdown rows use the same layout
        // choice.
        View v = super.getDropDownView(position, convertView, parent);

        // Only left-aligned rows get a 20 dp left inset; the other padding values are kept.
        if(!this.centered) {
            // set padding
            v.setPadding(
                    (int) Dimens.lookup.dpToPx(this.context, 20),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    v.getPaddingBottom()
            );
        }

        // Other rows need no background reset, because each call returns a newly inflated view.
        if (position == this.selectedPosition) {
            // set selected item background here
            v.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
        }

        return v;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    @NotNull
    public Object getItem(int position) {
        // Returns the SpinnerItem itself, typed as Object.
        Object item = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(
                item, "items.get(position)"
        );
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The item's int id is widened to long; position is assumed to be in range.
        return (long)((SpinnerItem)this.items.get(position)).id;
    }

    public CustomSpinnerAdapter(@NotNull Context context, @NotNull ArrayList<SpinnerItem> items, boolean centered) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        if (items == null) {
            Intrinsics.checkNotNullParameter(items, "items");
        }

        this.context = context;
        this.items = items;
        this.centered = centered;
    }
}
