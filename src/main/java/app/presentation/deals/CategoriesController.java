package app.presentation.deals;

import es.mivovan.chollos_moteros.presentation.App;

import f.o.o;

/**
 * Operations the categories screen needs from its view model.
 */
public interface CategoriesController {

    void checkSession();
    void setApp(App app);
    void refresh();
    o<Boolean> getLoading();

    /**
     * Emits true when categories reach the App, false when loading fails.
     */
    o<Boolean> getLoaded();
}
