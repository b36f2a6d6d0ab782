/*
 * Declares the callback through which a category load reports either a list or a failure.
 */
package app.domain.deals;

import app.model.Category;

import java.util.ArrayList;

public interface CategoryRepository {

  public interface CategoryCallback {

    void onCategoriesLoaded(ArrayList<Category> list);

    void onCategoriesFailed();
  }
}
