package app.deals.remote;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.alerts.AlertListeners;
import app.alerts.AlertPresenter;
import app.domain.deals.DescargarChollosUseCaseImp;
import app.model.Deal;

/**
 * Handles one page of products and decides whether to show them or fetch another page until enough
 * matching products pile up.
 */
public final class ProductQueryCallback implements OnCompleteListener<QuerySnapshot> {
    public final ProductLoader loader;
    public final long limit;

    @Override
    public void onComplete(Task<QuerySnapshot> consulta) {
        if (consulta.isSuccessful()) {
            loader.products = loader.parseProducts(consulta.getResult());

            QuerySnapshot snapshot = consulta.getResult();
            long size = snapshot != null ? snapshot.size() : 0;
            // A full page (size equal to limit) means more may exist; e.g. limit 20 and 20
            // returned gives true, 12 returned gives false.
            boolean isMoreProducts = size >= limit;

            Log.e("DownloadProductsImp", isMoreProducts + " : " + loader.products.size());
            AlertPresenter presenter = (AlertPresenter) loader.listener;
            ArrayList<Deal> products = loader.products;
            presenter.enabled = isMoreProducts;

            // Becomes false when not enough matching products were collected and another page has to be loaded
            boolean ready = true;
            if (products.size() > 0) {
                // Kept as the cursor: the next page starts strictly before this product's creation
                // date.
                presenter.product = products.get(products.size() - 1);
                // Filtering only applies with several selected categories; with one, the query
                // already filtered by category.
                if (presenter.categoryIds.size() > 1) {
                    for (Deal product : products) {
                        if (presenter.categoryIds.contains(product.category)) {
                            presenter.results.add(product);
                        }
                    }
                } else {
                    for (Deal product : products) {
                        presenter.results.add(product);
                    }
                }
                // Publishes once at least 10 matching products are pending, or when the source is
                // exhausted so nothing more can come.
                if (presenter.results.size() >= 10L || !isMoreProducts) {
                    presenter.products.addAll(presenter.results);
                } else {
                    ready = false;
                }
            } else {
                // An empty page means the source is exhausted: pending products are published.
                presenter.products.addAll(presenter.results);
            }

            AlertListeners.Listener listener = presenter.listener;
            if (ready) {
                ((DescargarChollosUseCaseImp) listener).onProductsChanged();
                // Reset only after publishing, so pending products carry over across chained page
                // loads.
                presenter.results = new ArrayList<>();
            } else {
                presenter.start(listener, presenter.categoryIds);
            }
        } else {
            AlertListeners.Listener listener = ((AlertPresenter) loader.listener).listener;
            ((DescargarChollosUseCaseImp) listener).onErrorDownloadedProducts();
        }
    }

    public ProductQueryCallback(ProductLoader loader, long limit) {
        this.loader = loader;
        this.limit = limit;
    }
}
