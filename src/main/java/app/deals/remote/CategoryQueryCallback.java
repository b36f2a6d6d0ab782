/*
 * Receives a finished Firestore category query and reports it to the repository's listener. A
 * successful snapshot is first turned into Category objects by the repository's parser. The
 * listener must be a DescargarCategoriasUseCaseImp, or the cast throws.
 */
package app.deals.remote;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.domain.deals.DescargarCategoriasUseCaseImp;
import app.model.Category;

/**
 * Passes a finished category query to the repository's listener; a cancelled or failed task is
 * reported as an error.
 */
public final class CategoryQueryCallback implements OnCompleteListener<QuerySnapshot> {
  public final CategoryRepository repository;

  @Override
  public void onComplete(Task<QuerySnapshot> consulta) {
    if (consulta.isSuccessful()) {
      // A null or empty snapshot parses to an empty list, so the listener is still told of
      // success, with no categories.
      ArrayList<Category> categorias = repository.parseCategoriesFor(consulta.getResult());
      ((DescargarCategoriasUseCaseImp) repository.listener).onCategoriasDownloaded(categorias);
    } else {
      ((DescargarCategoriasUseCaseImp) repository.listener).onErrorDownloadCategorias();
    }
  }

  public CategoryQueryCallback(CategoryRepository repository) {
    this.repository = repository;
  }
}
