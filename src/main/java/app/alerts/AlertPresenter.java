package app.alerts;

import app.deals.remote.ProductLoader;
import app.deals.remote.ProductLoaderContract;
import app.domain.deals.DescargarChollosUseCaseImp;
import app.model.Deal;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Starts a product load for the chosen categories and reports back through the listener given to
 * start.
 */
public final class AlertPresenter implements AlertListeners, ProductLoaderContract.Listener {

    public AlertListeners.Listener listener;
    public Deal product;

    public boolean enabled = true;
    public ArrayList<Deal> products = new ArrayList<>();
    public ArrayList<Long> categoryIds = new ArrayList<>();
    public ArrayList<Deal> results = new ArrayList<>();

    public ProductLoaderContract loader = new ProductLoader(this);

    public void start(AlertListeners.Listener listener, ArrayList<Long> categoryIdList){
        // Both arguments are required; a null one ends the call before any field is changed.
        if(listener == null){
            Intrinsics.checkNotNullParameter(listener, "listener");
            throw null;
        }
        if(categoryIdList == null){
            Intrinsics.checkNotNullParameter(categoryIdList, "categorias");
            throw null;
        }
        this.listener = listener;
        this.categoryIds = categoryIdList;
        // When disabled, no load is made and the listener is told at once, so it must be a
        // DescargarChollosUseCaseImp or the cast fails.
        if(this.enabled) {
            // 999 stands for "several categories"
            long idToChoose = 999;
            // With exactly one id that id is used; an empty list throws here, since get(0) has
            // nothing to return.
            if (this.categoryIds.size() < 2) {
                idToChoose = this.categoryIds.get(0);
            }
            ((ProductLoader) this.loader).loadProducts(this.product, idToChoose, 30);
        } else {
            ((DescargarChollosUseCaseImp) this.listener).onProductsChanged();
        }
    }

    public void setEnabled(boolean enable){
        this.enabled = enable;
    }
}
