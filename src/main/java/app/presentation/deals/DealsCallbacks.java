/*
 * Declares an empty listener type that DealsViewModel stores and casts.
 */
package app.presentation.deals;

public interface DealsCallbacks {
  interface DealsViewListener {
  }
}
