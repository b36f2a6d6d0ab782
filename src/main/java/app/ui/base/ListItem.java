/*
 * Contract for list rows: a title, plus optional subtitle and icon resource ids where null means
 * none.
 */
package app.ui.base;

import org.jetbrains.annotations.Nullable;

public interface ListItem {

    public String getTitle();

    @Nullable Integer getSubtitleRes();

    @Nullable Integer getIconRes();
}
