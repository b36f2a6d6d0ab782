/*
 * Loads products page by page for a list of category ids. start stores the listener and the ids,
 * then asks its loader for products after lastProduct for one chosen category id. When
 * hasMoreProducts is false, it notifies the listener instead of loading. The pager is also the
 * loader's listener, because it passes itself to the ProductLoader it builds.
 */
package app.alerts;

import app.deals.remote.ProductLoader;
import app.deals.remote.ProductLoaderContract;
import app.domain.deals.DescargarChollosUseCaseImp;
import app.model.Deal;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductPager implements ProductPagerContract, ProductLoaderContract.Listener {

    /**
     * Set on each start call and used for the no-more-products notice.
     */
    public ProductPagerContract.Listener listener;
    public Deal lastProduct;

    /**
     * Starts true, so start loads until setHasMoreProducts(false) switches it to the notify path.
     */
    public boolean hasMoreProducts = true;
    public ArrayList<Deal> products = new ArrayList<>();
    public ArrayList<Long> categoryIds = new ArrayList<>();
    public ArrayList<Deal> pendingProducts = new ArrayList<>();

    /**
     * Built with this pager as its listener, so load results come back here. start casts this
     * field to ProductLoader, so it must stay one.
     */
    public ProductLoaderContract loader = new ProductLoader(this);

    public void start(ProductPagerContract.Listener listener, ArrayList<Long> categoryIdList){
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
        // With no more products, no load is made and the listener is told at once, so it must be a
        // DescargarChollosUseCaseImp or the cast fails.
        if(this.hasMoreProducts) {
            // 999 stands for "several categories"
            long idToChoose = 999;
            // A single id is sent as it is, and any longer list becomes 999, so [12] sends 12 and
            // [12, 40] sends 999. An empty list makes get(0) throw, so callers must pass at least
            // one id.
            if (this.categoryIds.size() < 2) {
                idToChoose = this.categoryIds.get(0);
            }
            ((ProductLoader) this.loader).loadProducts(this.lastProduct, idToChoose, 30);
        } else {
            ((DescargarChollosUseCaseImp) this.listener).onProductsChanged();
        }
    }

    public void setHasMoreProducts(boolean hasMoreProducts){
        this.hasMoreProducts = hasMoreProducts;
    }
}
