/*
 * Holds the Firestore instance and the listener for category queries, and turns a query snapshot
 * into a list of categories. CategoryQueryCallback calls parseCategoriesFor once a query succeeds
 * and passes the list to the listener.
 */
package app.deals.remote;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.model.Category;
import app.search.DocumentFields;

public final class CategoryRepository implements CategorySource {
  /**
   * Not set in this class; CategoryQueryCallback reads it and casts it to
   * DescargarCategoriasUseCaseImp.
   */
  public CategorySource.Listener listener;
  public final FirebaseFirestore firestore;

  public CategoryRepository() {
    firestore = FirebaseFirestore.getInstance();
  }

  public final ArrayList<Category> parseCategoriesFor(QuerySnapshot snapshot) {
    ArrayList<Category> categorias = new ArrayList<>();
    // A null or empty snapshot yields an empty list, without the two fixed entries.
    if (snapshot != null && snapshot.getDocuments().size() > 0) {
      // Id 999 is the value for which ProductLoader drops its category filter; both fixed entries
      // are visible and not special.
      Category todas = new Category(Long.valueOf(999L), Integer.valueOf(0), "Todas", false, true, "");
      Category favoritas = new Category(Long.valueOf(998L), Integer.valueOf(0), "Favoritas", false, true, "");

      categorias.add(todas);
      categorias.add(favoritas);

      // Documents follow the two fixed entries in snapshot order, so a snapshot of 3 documents
      // gives a list of 5.
      for (DocumentSnapshot document : snapshot.getDocuments()) {
        Number id = DocumentFields.lookup.getNumber(document, "id");
        Number orden = DocumentFields.lookup.getNumber(document, "orden");
        String titulo = DocumentFields.lookup.getString(document, "titulo");
        boolean esEspecial = DocumentFields.lookup.getBoolean(document, "esEspecial");
        boolean estaVisible = DocumentFields.lookup.getBoolean(document, "estaVisible");
        String descripcion = DocumentFields.lookup.getString(document, "descripcion");

        Category categoria = new Category(
          id,
          orden,
          titulo,
          esEspecial,
          estaVisible,
          descripcion
        );
        categorias.add(categoria);
      }

    }
    return categorias;
  }
}
