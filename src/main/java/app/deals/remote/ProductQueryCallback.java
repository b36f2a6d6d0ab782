/*
 * Handles one finished page query from ProductLoader and updates the ProductPager behind its
 * listener. It stores the parsed page, records whether more pages may exist and the last deal
 * seen, and filters by the selected categories. It then either publishes the pending deals to the
 * use case or asks the pager for another page. pendingProducts builds up across pages until it is
 * published and reset.
 */
package app.deals.remote;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.alerts.ProductPager;
import app.alerts.ProductPagerContract;
import app.domain.deals.DescargarChollosUseCaseImp;
import app.model.Deal;

public final class ProductQueryCallback implements OnCompleteListener<QuerySnapshot> {
    public final ProductLoader loader;
    public final long limit;

    @Override
    public void onComplete(Task<QuerySnapshot> consulta) {
        if (consulta.isSuccessful()) {
            loader.products = loader.parseProducts(consulta.getResult());

            QuerySnapshot snapshot = consulta.getResult();
            long size = snapshot != null ? snapshot.size() : 0;
            // A full page is taken to mean more data may exist: with limit 20, 20 documents give
            // true and 12 give false.
            boolean isMoreProducts = size >= limit;

            Log.e("DownloadProductsImp", isMoreProducts + " : " + loader.products.size());
            ProductPager pager = (ProductPager) loader.listener;
            ArrayList<Deal> products = loader.products;
            pager.hasMoreProducts = isMoreProducts;

            // Becomes false when not enough matching products were collected and another page has to be loaded
            boolean ready = true;
            if (products.size() > 0) {
                pager.lastProduct = products.get(products.size() - 1);
                // With more than one selected category id, only deals whose category is in the set
                // are kept; with one or none, every deal is kept.
                if (pager.categoryIds.size() > 1) {
                    for (Deal product : products) {
                        if (pager.categoryIds.contains(product.category)) {
                            pager.pendingProducts.add(product);
                        }
                    }
                } else {
                    for (Deal product : products) {
                        pager.pendingProducts.add(product);
                    }
                }
                // Publishes once at least 10 deals are pending or the source has no more pages;
                // for example, 4 matches from a full page set ready to false and another page is
                // requested.
                if (pager.pendingProducts.size() >= 10L || !isMoreProducts) {
                    pager.products.addAll(pager.pendingProducts);
                } else {
                    ready = false;
                }
            } else {
                // An empty page means the source is exhausted: pending products are published.
                pager.products.addAll(pager.pendingProducts);
            }

            ProductPagerContract.Listener listener = pager.listener;
            if (ready) {
                ((DescargarChollosUseCaseImp) listener).onProductsChanged();
                // Reset only after publishing, so when another page is requested the pending deals
                // carry over to it.
                pager.pendingProducts = new ArrayList<>();
            } else {
                pager.start(listener, pager.categoryIds);
            }
        } else {
            ProductPagerContract.Listener listener = ((ProductPager) loader.listener).listener;
            ((DescargarChollosUseCaseImp) listener).onErrorDownloadedProducts();
        }
    }

    public ProductQueryCallback(ProductLoader loader, long limit) {
        this.loader = loader;
        this.limit = limit;
    }
}
