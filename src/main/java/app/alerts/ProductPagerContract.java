/*
 * Contract for the pager; its Listener interface declares no methods.
 */
package app.alerts;

public interface ProductPagerContract {
    public interface Listener{
    }
}
