/*
 * Marker interface that adds no members to ListItem; it only serves as a type.
 */
package app.deals.ui.list;

import app.ui.base.ListItem;

public interface ListEntry extends ListItem {
}
