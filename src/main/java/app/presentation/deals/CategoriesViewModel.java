package app.presentation.deals;

import com.google.firebase.auth.FirebaseAuth;

import es.mivovan.chollos_moteros.presentation.App;

import f.o.o;
import f.o.t;

import g.c.a.a.k.c0;
import g.c.a.a.k.g_2;
import g.c.a.a.k.i_2;
import g.c.c.l.b0.v;

import i.p.c.h_2;

import app.deals.remote.CategoryRemoteSource;
import app.domain.deals.CategoriasDownloadUseCaseImp;
import app.domain.deals.CategoryRepository;
import app.model.Category;

import java.util.ArrayList;

/**
 * Checks the Firebase session and loads categories into the App, reporting progress by LiveData.
 */
public final class CategoriesViewModel extends t implements CategoriesController, CategoryRepository.CategoryCallback {
    public App app;
    public final FirebaseAuth auth;
    public final CategoryRepository categoryRepository;

    /**
     * setApp must be called before callbacks arrive, since they throw when app is null.
     */
    public CategoriesViewModel() {
        CategoryRemoteSource remote = new CategoryRemoteSource();
        this.categoryRepository = new CategoriasDownloadUseCaseImp(remote, this);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        h_2.a(firebaseAuth, "FirebaseAuth.getInstance()");
        auth = firebaseAuth;
    }

    @Override
    public void checkSession() {
        // Completion, cancel and failure listeners each end with loading false so the spinner
        // never stays on.
        g_2<g.c.c.l.c> task = auth.c();
        task.a(new g.c.a.a.k.c<g.c.c.l.c>() {

            @Override
            public final void a(g_2<g.c.c.l.c> result) {
                o<Boolean> loadingState;
                String str = null;
                if (result == null) {
                    h_2.a("it");
                    throw null;
                }
                // A task not complete at callback time only clears loading.
                if (!result.c()) {
                    getLoading().a(false);
                    return;
                }
                // On success the user id is stored on App; it is null when the result or its user
                // is missing.
                if (result.d()) {
                    CategoriesViewModel.this.getLoading().a(true);
                    App app = CategoriesViewModel.this.app;
                    if (app != null) {
                        g.c.c.l.c authResult = result.b();
                        if (authResult != null) {
                            g.c.c.l.o user = ((v) authResult).e;
                            if (user != null) {
                                str = user.c();
                            }
                        }
                        app.setUserId(str);
                    } else {
                        h_2.b("app");
                        throw null;
                    }
                }
                // Loading is cleared only when this completion flag is set; failure and cancel
                // listeners cover other outcomes.
                if (!((c0) result).d) {
                    return;
                }
                loadingState = CategoriesViewModel.this.getLoading();
                loadingState.a(false);
            }
        });
        ((c0) task).a(i_2.a, new g.c.a.a.k.b_2() {
            @Override
            public final void a() {
                CategoriesViewModel.this.getLoading().a(false);
            }
        });
        ((c0) task).a(i_2.a, new g.c.a.a.k.d_2() {
            @Override
            public final void a(Exception exc) {
                if (exc == null) {
                    h_2.a("it");
                    throw null;
                }
                CategoriesViewModel.this.getLoading().a(false);
            }
        });
    }

    @Override
    public void onCategoriesFailed() {
        // Categories stay as they were on App; only observers are told of the failure.
        getLoaded().a(false);
    }

    @Override
    public void onCategoriesLoaded(ArrayList<Category> ArrayList) {
        if (ArrayList==null) {
            h_2.a("categorias");
            throw null;
        }
        App app = this.app;
        if (app != null) {
            app.setCategories(ArrayList);
        } else {
            h_2.b("app");
            throw null;
        }
        // Set after storing on App so observers read the new categories.
        getLoaded().a(true);
    }

    @Override
    public void setApp(App app) {
        if (app==null) {
            h_2.a("app");
            throw null;
        }
        this.app = app;
    }

    /**
     * Only clears the repository cache; it does not start a new download itself.
     */
    @Override
    public void refresh() {
        ((CategoriasDownloadUseCaseImp) this.categoryRepository).clear();
    }

    public final o<Boolean> loaded = new o<>();

    @Override
    public o<Boolean> getLoaded() {
        return loaded;
    }

    public final o<Boolean> loading = new o<>();

    @Override
    public o<Boolean> getLoading() {
        return loading;
    }
}
