package app.deals.remote;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

import app.model.CategoryEvent;
import app.model.ProductEvent;

public final class VisitTracker implements VisitTrackerContract {

    public final FirebaseFirestore firestore;

    public void logCategoryVisit(CategoryEvent categoriaVisitada) {
        HashMap<String, Object> categoriaVista = new HashMap<>();
        categoriaVista.put("fecha", Timestamp.now());
        String categoryId = categoriaVisitada.categoryId;
        categoriaVista.put("idCategoria", categoryId == null ? "" : categoryId);
        String country = categoriaVisitada.country;
        // The country is stored under idUsuario and the language under tokenUsuario, so the stored
        // keys do not match the event fields.
        categoriaVista.put("idUsuario", country == null ? "" : country);
        String token = categoriaVisitada.language;
        categoriaVista.put("tokenUsuario", token == null ? "" : token);
        // The returned task is not observed, so a failed write is not reported to the caller.
        firestore.collection("categorias_vistas_app").document().set(categoriaVista);
    }

    public void logProductVisit(ProductEvent productoVisitado) {
        HashMap<String, Object> productoVisto = new HashMap<>();
        productoVisto.put("fecha", Timestamp.now());
        String country = productoVisitado.country;
        productoVisto.put("idUsuario", country == null ? "" : country);
        String token = productoVisitado.language;
        productoVisto.put("tokenUsuario", token == null ? "" : token);
        String productId = productoVisitado.productId;
        productoVisto.put("urlProducto", productId == null ? "" : productId);
        firestore.collection("productos_vistos_app").document().set(productoVisto);
    }

    public void logProductError(ProductEvent productoErroneo) {
        HashMap<String, Object> productoVisto = new HashMap<>();
        productoVisto.put("fecha", Timestamp.now());
        String country = productoErroneo.country;
        productoVisto.put("idUsuario", country == null ? "" : country);
        String token = productoErroneo.language;
        productoVisto.put("tokenUsuario", token == null ? "" : token);
        String productId = productoErroneo.productId;
        productoVisto.put("urlProducto", productId == null ? "" : productId);

        // An error report is written twice from the same map: once as a normal product view and
        // once in the error collection.
        firestore.collection("productos_vistos_app").document().set(productoVisto);

        firestore.collection("productos_erroneos_app").document().set(productoVisto);
    }

    public VisitTracker() {
        firestore = FirebaseFirestore.getInstance();
    }
}
