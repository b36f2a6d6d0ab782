/*
 * Declares the session check, App injection, refresh, and the loading and loaded LiveData flags
 * that a categories controller exposes.
 */
package app.presentation.deals;

import es.mivovan.chollos_moteros.presentation.App;

import androidx.lifecycle.MutableLiveData;

public interface CategoriesController {

    void checkSession();
    void setApp(App app);
    void refresh();
    MutableLiveData<Boolean> getLoading();

    MutableLiveData<Boolean> getLoaded();
}
