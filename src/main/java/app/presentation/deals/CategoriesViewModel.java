/*
 * Coordinates anonymous sign-in and category download through two LiveData flags. The constructor
 * wires a DescargarCategoriasUseCaseImp over a remote category repository, with this object as
 * callback. checkSession posts loading true on sign-in success and false on cancel or failure,
 * while the category callbacks post loaded. setApp must run first, since both a successful sign-in
 * and a category load write to the App.
 */
package app.presentation.deals;

import com.google.firebase.auth.FirebaseAuth;

import es.mivovan.chollos_moteros.presentation.App;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

import app.domain.deals.DescargarCategoriasUseCaseImp;
import app.domain.deals.CategoryRepository;
import app.model.Category;

import java.util.ArrayList;

public final class CategoriesViewModel extends ViewModel implements CategoriesController, CategoryRepository.CategoryCallback {
    public App app;
    public final FirebaseAuth auth;
    public final CategoryRepository categoryRepository;

    public CategoriesViewModel() {
        // Fully qualified because the imported domain interface has the same simple name,
        // CategoryRepository.
        app.deals.remote.CategoryRepository remote = new app.deals.remote.CategoryRepository();
        // this is handed over as the CategoryCallback. refresh later casts the field back to
        // DescargarCategoriasUseCaseImp, so it must keep this type.
        this.categoryRepository = new DescargarCategoriasUseCaseImp(remote, this);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // Throws at once if getInstance returned null, so auth is never null afterwards.
        Intrinsics.checkExpressionValueIsNotNull(firebaseAuth, "FirebaseAuth.getInstance()");
        auth = firebaseAuth;
    }

    @Override
    public void checkSession() {
        // All three listeners attach to the same task; the cancel and failure listeners run on the
        // main thread.
        Task<AuthResult> task = auth.signInAnonymously();
        task.addOnCompleteListener(new OnCompleteListener<AuthResult>() {

            @Override
            public final void onComplete(Task<AuthResult> result) {
                MutableLiveData<Boolean> loadingState;
                String userId = null;
                if (result == null) {
                    Intrinsics.checkNotNullParameter(result, "it");
                    throw null;
                }
                // An incomplete task only clears loading; no user id is stored.
                if (!result.isComplete()) {
                    getLoading().postValue(false);
                    return;
                }
                // On success, loading becomes true before the uid is stored. If the AuthResult or
                // its user is null, setUserId receives null.
                if (result.isSuccessful()) {
                    CategoriesViewModel.this.getLoading().postValue(true);
                    App app = CategoriesViewModel.this.app;
                    if (app != null) {
                        AuthResult authResult = result.getResult();
                        if (authResult != null) {
                            FirebaseUser user = authResult.getUser();
                            if (user != null) {
                                userId = user.getUid();
                            }
                        }
                        app.setUserId(userId);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                }
                // Success and failure both return here. Only a cancelled task goes on, and it then
                // posts false twice: here and in onCanceled.
                if (!result.isCanceled()) {
                    return;
                }
                loadingState = CategoriesViewModel.this.getLoading();
                loadingState.postValue(false);
            }
        });
        task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, new OnCanceledListener() {
            @Override
            public final void onCanceled() {
                CategoriesViewModel.this.getLoading().postValue(false);
            }
        });
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
            @Override
            public final void onFailure(Exception exc) {
                // A failed task passes the complete listener without effect, being neither
                // successful nor cancelled, so this is where loading turns false.
                if (exc == null) {
                    Intrinsics.checkNotNullParameter(exc, "it");
                    throw null;
                }
                CategoriesViewModel.this.getLoading().postValue(false);
            }
        });
    }

    @Override
    public void onCategoriesFailed() {
        // Only loaded changes; loading keeps its last value.
        getLoaded().postValue(false);
    }

    @Override
    public void onCategoriesLoaded(ArrayList<Category> categorias) {
        if (categorias==null) {
            Intrinsics.checkNotNullParameter(categorias, "categorias");
            throw null;
        }
        // setApp must have run first. Otherwise an UninitializedPropertyAccessException is thrown
        // and loaded is never posted.
        App app = this.app;
        if (app != null) {
            app.setCategories(categorias);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        // Posted after setCategories, so an observer that sees true finds the list already on the
        // App.
        getLoaded().postValue(true);
    }

    @Override
    public void setApp(App app) {
        if (app==null) {
            Intrinsics.checkNotNullParameter(app, "app");
            throw null;
        }
        this.app = app;
    }

    /**
     * Starts a new download of the visible categories.
     */
    @Override
    public void refresh() {
        ((DescargarCategoriasUseCaseImp) this.categoryRepository).descargarCategorias();
    }

    /**
     * Instance initializers run before the constructor body despite their position, and both flags
     * hold no value until the first post.
     */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();

    @Override
    public MutableLiveData<Boolean> getLoaded() {
        return loaded;
    }

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    @Override
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }
}
