package app.deals.remote;

/**
 * Marker type; ProductQueryCallback casts the listener to AlertPresenter.
 */
public interface ProductLoaderContract {
    interface Listener {
    }
}
