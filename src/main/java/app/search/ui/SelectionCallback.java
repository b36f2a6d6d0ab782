/*
 * Empty interface with no methods, used only as a type.
 */
package app.search.ui;

public interface SelectionCallback {
}
