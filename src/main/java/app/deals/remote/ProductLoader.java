/*
 * Builds and runs one page of a Firestore query over available products, and converts the returned
 * documents into Deal objects. loadProducts resets the products field, starts the query
 * asynchronously and hands the task to a ProductQueryCallback. That callback later calls
 * parseProducts, stores the result back into products and reports to the listener, which it casts
 * to ProductPager. Paging is keyed on the creation timestamp of the last deal downloaded.
 */
package app.deals.remote;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.model.Deal;
import app.search.DocumentFields;

public final class ProductLoader implements ProductLoaderContract {
  /**
   * Shared by all instances and obtained once, when the class is initialised.
   */
  public static final FirebaseFirestore dbFirestore;

  public ArrayList<Deal> products;

  public ProductLoaderContract.Listener listener;

  static {
    dbFirestore = FirebaseFirestore.getInstance();
  }

  public ProductLoader(ProductLoaderContract.Listener listener) {
    this.listener = listener;
  }

  public void loadProducts(Deal ultimoProductoDescargado, long idcategoria, long limit) {
    // Emptied before the query starts; the callback replaces it with the parsed page when the
    // query succeeds.
    products = new ArrayList<>();

    Timestamp ultimaFecha = null;
    if (ultimoProductoDescargado != null) ultimaFecha = ultimoProductoDescargado.createdDate;
    ProductQueryCallback callback = new ProductQueryCallback(this, limit);

    Query query = dbFirestore.collection("productos_mostrados").whereEqualTo("estaDisponible", true);

    // 999 is the "all categories" entry
    if (idcategoria != 999L) {
      query = query.whereEqualTo("categoria", idcategoria);
    }

    // With no previous product the query starts from the newest deals; otherwise it keeps only
    // deals strictly older than the last one downloaded.
    if (ultimaFecha != null) {
      query = query.whereLessThan("fecha_alta", ultimaFecha);
    }

    // Newest first, which matches the less-than cursor above, so each page continues below the
    // previous one.
    query = query.orderBy("fecha_alta", Query.Direction.DESCENDING);

    // The callback compares the returned document count with this same limit to decide whether
    // more pages remain.
    query = query.limit(limit);

    query.get().addOnCompleteListener(callback);
  }

  public final ArrayList<Deal> parseProducts(QuerySnapshot consulta) {
    ArrayList<Deal> items = new ArrayList<>();

    if (consulta != null) {
      for (DocumentSnapshot document : consulta.getDocuments()) {

        // The Deal id is the Firestore document id, not a stored field.
        String id = document.getId();

        Timestamp fechaAlta = document.getTimestamp("fecha_alta");
        // A document without fecha_alta throws and stops parsing of the whole page.
        if (fechaAlta == null) {
          throw new NullPointerException();
        }
        String titulo = DocumentFields.lookup.getString(document, "titulo");
        String descripcion = DocumentFields.lookup.getString(document, "descripcion");
        Number categoria = DocumentFields.lookup.getNumber(document, "categoria");
        boolean esChollo = DocumentFields.lookup.getBoolean(document, "esChollo");
        boolean esRegaloOriginal = DocumentFields.lookup.getBoolean(document, "esRegaloOriginal");
        boolean estaDisponible = DocumentFields.lookup.getBoolean(document, "estaDisponible");
        String plataforma = DocumentFields.lookup.getString(document, "plataforma");
        String precio = DocumentFields.lookup.getString(document, "precio");
        String precioAnterior = DocumentFields.lookup.getString(document, "precio_anterior");
        String urlCompra = DocumentFields.lookup.getString(document, "url_compra");
        String urlImagen = DocumentFields.lookup.getString(document, "url_foto_producto");
        String cupon = DocumentFields.lookup.getString(document, "cupon");
        boolean esOfertaFlash = DocumentFields.lookup.getBoolean(document, "esOfertaFlash");
        Timestamp fechaFinOfertaFlash =
          DocumentFields.lookup.getTimestamp(document, "fecha_fin_oferta_flash");

        // While the offer is still running, swap the source affiliate tag in the purchase URL for the app's own
        if (fechaFinOfertaFlash == null || fechaFinOfertaFlash.compareTo(Timestamp.now()) > 0) {
          String idapp = "tag=" + "YOUR_AFFILIATE_TAG";
          String REPLACE_STR = "tag=SOURCE_AFFILIATE_TAG";
          // The swap also runs when no end date is stored; only an offer whose end has passed
          // keeps its URL unchanged. String.replace changes every occurrence.
          urlCompra = urlCompra.replace(REPLACE_STR, idapp);
        }

        // The argument order differs from the order the fields are read: esRegaloOriginal comes
        // before esChollo, and fechaFinOfertaFlash is not passed.
        Deal product =
          new Deal(
            id,
            fechaAlta,
            titulo,
            descripcion,
            categoria,
            precio,
            precioAnterior,
            esRegaloOriginal,
            esChollo,
            estaDisponible,
            urlCompra,
            urlImagen,
            plataforma,
            cupon,
            esOfertaFlash
          );

        items.add(product);
      }
    }
    return items;
  }
}
