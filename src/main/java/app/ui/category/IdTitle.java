/*
 * Plain mutable pair of an int id and a title; the constructor rejects a null title.
 */
package app.ui.category;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IdTitle {

    public  int id;
    public String title;

    public IdTitle(int id, @NotNull String title) {
        super();
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
        }

        this.id = id;
        this.title = title;
    }
}
