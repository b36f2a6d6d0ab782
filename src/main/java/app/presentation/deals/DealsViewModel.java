/*
 * Holds a deal list and a loading flag for a list view, backed by a DescargarChollosUseCaseImp
 * over a new ProductPager. loadDealsByCategories starts a download, optionally clearing the list
 * first. onDealsReceived posts the result, copies the pager's paging flag and stops the listener's
 * swipe refresh. Two calendar checks gate one-time dialogs using flags in SharedPreferences.
 */
package app.presentation.deals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.alerts.ProductPager;
import app.deals.ui.list.ChollosListFragment;
import app.domain.deals.DescargarChollosUseCaseImp;
import app.domain.deals.DealsSource;
import app.domain.deals.DealsSource.DealsSourceListener;
import app.model.Deal;

import java.util.ArrayList;
import java.util.Calendar;

public final class DealsViewModel extends ViewModel implements DealsCallbacks, DealsSourceListener {
    public final DealsSource source;

    /**
     * The source is always a DescargarChollosUseCaseImp built with this view model as listener,
     * which later casts rely on.
     */
    public DealsViewModel() {
        DealsSourceListener listener = this;
        ProductPager dataSource = new ProductPager();
        source = new DescargarChollosUseCaseImp(listener, dataSource);
    }

    public MutableLiveData<ArrayList<Deal>> deals = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Starts true and changes only in onDealsReceived.
     */
    public boolean hasMoreDeals = true;
    /**
     * Must be a ChollosListFragment, since onDealsReceived casts it; while it is null, the
     * swipe-refresh step is skipped.
     */
    public DealsCallbacks.DealsViewListener listener;

    public final void setListener(DealsViewListener listener) {
        if (listener != null) {
            this.listener = listener;
        } else {
            Intrinsics.checkNotNullParameter(listener, "listener");
            throw null;
        }
    }

    public boolean shouldShowBlackFridayWeekDialog(Context context) {
        if (context==null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 2, 5 and 1 are MONTH, DAY_OF_MONTH and YEAR. MONTH is zero-based, so 10
        // is the eleventh month.
        int month = calendar.get(2); // jan is 0, dec 11
        int day = calendar.get(5);
        int year = calendar.get(1);

        // The day bounds 22 and 29 are exclusive, admitting six days (23 to 28). The window ends
        // just before the day checked in shouldShowBlackFridayDayDialog.
        if (Integer.valueOf(month).equals(10) && day > 22 && day < 29 && year == 2019) {
            // Mode 0 is Context.MODE_PRIVATE. Both dialog checks share this preferences file but
            // use separate keys.
            SharedPreferences prefs = context.getSharedPreferences("preferencias", 0);
            boolean mostrado = prefs.getBoolean("semana_blackfriday19_dialog_mostrado", false);
            if (!mostrado) {
                // The flag is written before returning true, so later calls in the same window
                // return false. apply updates memory at once and writes to disk in the background.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("semana_blackfriday19_dialog_mostrado", true);
                editor.apply();
                return true;
            }
        }
        return false;
    }

    public boolean shouldShowBlackFridayDayDialog(Context context) {
        if (context==null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(2); // jan is 0, dec 11
        int day = calendar.get(5);
        int year = calendar.get(1);

        // Matches only day 29 of the same month and year as the week check.
        if (Integer.valueOf(month).equals(10) && day == 29 && year == 2019) {
            SharedPreferences prefs = context.getSharedPreferences("preferencias", 0);
            boolean mostrado = prefs.getBoolean("dia_blackfriday19_dialog_mostrado", false);
            if (!mostrado) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("dia_blackfriday19_dialog_mostrado", true);
                editor.apply();
                return true;
            }
        }
        return false;
    }

    /**
     * With refresh set, setValue is used, so the call must then come from the main thread. In that
     * case loading turns true and the list is emptied before the download starts.
     */
    public void loadDealsByCategories(ArrayList<Long> list, boolean refresh) {
        if (list==null) {
            Intrinsics.checkNotNullParameter(list, "categorias");
            throw null;
        }
        if (refresh) {
            loading.setValue(true);
            clearDeals();
        }
        ((DescargarChollosUseCaseImp) this.source).downloadChollos(list, refresh);
    }

    /**
     * Sets a fresh empty list rather than clearing the current one, so observers receive a new
     * value.
     */
    public final void clearDeals() {
        MutableLiveData<ArrayList<Deal>> dealsLiveData = deals;
        if (dealsLiveData != null) {
            dealsLiveData.setValue(new ArrayList<Deal>());
        }
    }

    public final boolean getHasMoreDeals() {
        return this.hasMoreDeals;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final LiveData<ArrayList<Deal>> getDeals() {
        // deals is public and mutable, so it is recreated if something set it to null.
        if (deals == null) {
            deals = new MutableLiveData<>();
        }
        MutableLiveData<ArrayList<Deal>> dealsLiveData = deals;
        if (dealsLiveData == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return dealsLiveData;
    }

    /**
     * May arrive off the main thread, so the list and the loading flag are both posted.
     */
    @Override
    public void onDealsReceived(ArrayList<Deal> chollos) {
        if (chollos==null) {
            Intrinsics.checkNotNullParameter(chollos, "chollos");
            throw null;
        }
        // The received list replaces the previous value; nothing here merges it with earlier
        // pages.
        MutableLiveData<ArrayList<Deal>> dealsLiveData = deals;
        if (dealsLiveData != null) {
            dealsLiveData.postValue(chollos);
        }

        // Mirrors the hasMoreProducts flag of the ProductPager passed in the constructor.
        this.hasMoreDeals = ((ProductPager)((DescargarChollosUseCaseImp) source).dataSource).hasMoreProducts;
        DealsViewListener listener = this.listener;
        if (listener != null) {
            // Reaches into the fragment's fields directly; an unset swipeRefreshLayout throws
            // UninitializedPropertyAccessException.
            ChollosListFragment chollosListFragment = (ChollosListFragment) listener;
            SwipeRefreshLayout swipeRefreshLayout = chollosListFragment.swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }
            chollosListFragment.initialized = false;
        }
        loading.postValue(false);
    }

    @Override
    public void onDealsError() {
        // Uses setValue, so unlike onDealsReceived this must run on the main thread. The list and
        // hasMoreDeals stay as they were.
        loading.setValue(false);
    }
}
