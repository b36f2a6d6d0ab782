/*
 * Reads the favourite category ids saved in the private "preferencias" SharedPreferences file,
 * stored as one string of numbers joined by "-". The string is split by hand, and each non-empty
 * piece that parses as a long is kept, so "3-abc--7" gives [3, 7]. A null context gives an empty
 * list.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteCategories {

    /**
     * Shared instance; the class keeps no state between calls.
     */
    public final static FavoriteCategories instance = new FavoriteCategories();

    public final ArrayList<Long> loadFavoriteCategoryIds(Context context) {
        ArrayList<Long> ids = new ArrayList<>();
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("preferencias", Context.MODE_PRIVATE) : null;
        if (sharedPreferences != null) {
            String key = "categorias_favoritas_key";
            // A missing key gives "", which becomes the one-piece list [""]; that piece is
            // skipped, so the result is empty.
            String stored = sharedPreferences.getString(key, "");

            List<String> values;
            String delimiter = "-";

            if (stored != null) {
                // split the stored value on the delimiter
                int index = StringsKt.indexOf(stored, delimiter, 0, false);
                // A value with no delimiter is passed whole to CollectionsKt.listOf instead of being split.
                if (index != -1) {
                    values = new ArrayList<>(10);
                    int start = 0;
                    do {
                        values.add(stored.subSequence(start, index).toString());
                        // Moves past the delimiter so the next search starts after it. The loop
                        // ends when no delimiter remains, and the tail after the last one is added
                        // below.
                        start = delimiter.length() + index;
                        index = StringsKt.indexOf(stored, delimiter, start, false);
                    } while (index != -1);
                    values.add(stored.subSequence(start, stored.length()).toString());
                } else {
                    values = (List) CollectionsKt.listOf((Object) stored);
                }
            } else {
                values = null;
            }
            if (values != null && values.size() > 0) {
                for (String part : values) {
                    if (!(part.length() == 0)) {
                        // Pieces that fail to parse, like "abc" or "12x", are dropped without
                        // failing the whole read.
                        try {
                            ids.add(Long.parseLong(part));
                        } catch (Exception unused) {
                            continue;
                        }
                    }
                }
            }
        }
        return ids;
    }
}
