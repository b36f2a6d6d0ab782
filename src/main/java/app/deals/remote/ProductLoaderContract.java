package app.deals.remote;

/**
 * Marker type; ProductQueryCallback casts the listener to ProductPager.
 */
public interface ProductLoaderContract {
    interface Listener {
    }
}
