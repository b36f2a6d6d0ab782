/*
 * Shows a single-column, scrolling list of deals from a DealsViewModel and reloads it on create,
 * on pull to refresh, on reaching the end of the list, and on resume after a deferred request.
 * onCreate gets the view model, keeps its deals and loading LiveData, and starts the first load.
 * onCreateView builds the list and adapter, then attaches both observers to the view's lifetime.
 * The deals observer rebuilds the adapter's items through showProducts, and the loading observer
 * swaps the progress image with the list. Each load reads the stored category and passes one or
 * more category ids to the view model.
 */
package app.deals.ui.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.domain.deals.EventLogger
import app.model.Deal
import app.navigation.dialogs.DayBlackFridayDialog
import app.navigation.dialogs.ErrorPriceDialog
import app.navigation.dialogs.WeekBlackFridayDialog
import app.presentation.deals.DealsCallbacks
import app.presentation.deals.DealsViewModel
import app.search.FavoriteCategories
import app.ui.base.BaseFragment
import app.ui.category.ItemSpacingDecoration
import app.ui.category.ProductAdapter
import es.mivovan.chollos_moteros.R
import es.mivovan.chollos_moteros.presentation.App
import es.mivovan.chollos_moteros.presentation.views.components.RecyclerViewInfiniteScroll

class ChollosListFragment : BaseFragment(), DealsCallbacks.DealsViewListener, ProductAdapter.Listener,
        SwipeRefreshLayout.OnRefreshListener, RecyclerViewInfiniteScroll.Listener, ListEntry,
        App.Listener {



    /**
     * Opens a price-error dialog for the tapped deal, giving it a listener that holds both this
     * list and the dialog.
     */
    fun onProductClicked(product: Deal) {

        val dialog = ErrorPriceDialog()
        dialog.listener = ErrorDialogListener(this, dialog)
        dialog.product = product
        dialog.show(fragmentManager, ErrorPriceDialog.TAG)

    }

    /**
     * What the price-error dialog reports to: the list that opened it and the dialog itself.
     */
    class ErrorDialogListener(val fragment: ChollosListFragment, val observer: ErrorPriceDialog) : ErrorPriceDialog.ErrorListener

    /**
     * Logs the click through the App instance before it opens the link with an ACTION_VIEW intent.
     */
    fun openUrl(url: String) {
        EventLogger.Companion.logClick(url, context?.applicationContext as App)
        (activity as Activity).startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))

    }

    companion object {
        val TAG = ChollosListFragment::class.java.name

        fun newInstance(): ChollosListFragment {
            return ChollosListFragment()
        }

    }

    /**
     * Set in onCreateView only when the inflated view is non-null.
     */
    internal lateinit var recyclerView: RecyclerViewInfiniteScroll
    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout


    var categoryId: Long = 6
    private lateinit var progressBar: ImageView

    private lateinit var productsObserver: Observer<ArrayList<Deal>>
    /**
     * When true, the next onResume reloads the first page and clears the flag.
     */
    var loadPending: Boolean = false
    private lateinit var progressObserver: Observer<Boolean>
    private var progressData: LiveData<Boolean>? = null
    private var productsData: LiveData<ArrayList<Deal>>? = null
    @JvmField var initialized: Boolean = false

    lateinit var viewModel: DealsViewModel

    var adapter: ProductAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val context = this.context!!



        // The adapter starts with an empty item list that showProducts fills later.
        adapter = ProductAdapter(context, ArrayList<Any?>(), this)
        // A span of 1 with vertical orientation gives a plain single-column list.
        val layoutManager = GridLayoutManager(this.context, 1)
        layoutManager.orientation = LinearLayoutManager.VERTICAL


        if (view != null) {
            recyclerView = view.findViewById(R.id.rvProducts) as RecyclerViewInfiniteScroll
            recyclerView.setHasFixedSize(false)
            recyclerView.addItemDecoration(ItemSpacingDecoration(recyclerView.context))
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.setListener(this)
            swipeRefreshLayout = view.findViewById(R.id.swiperefresh) as SwipeRefreshLayout
            swipeRefreshLayout.setOnRefreshListener(this)

            progressBar = view.findViewById(R.id.progressbar) as ImageView

        }

        // The list's layout state is saved before showProducts assigns the adapter again and
        // restored afterwards, so the user stays at the same place while the items are rebuilt.
        productsObserver = Observer { products ->
            val listState = recyclerView.layoutManager?.onSaveInstanceState()
            showProducts(products, viewModel.hasMoreDeals)
            recyclerView.layoutManager?.onRestoreInstanceState(listState)

        }

        // While loading, only the progress image shows; otherwise only the list shows.
        progressObserver = Observer { progress ->
            if (progress){
                progressBar.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }else{
                progressBar.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }


        }

        // Both LiveData fields are set in onCreate, which runs before onCreateView, so they are
        // already non-null here and the observers attach to the view's lifetime as it is created.
        progressData?.observe(viewLifecycleOwner, progressObserver)
        productsData?.observe(viewLifecycleOwner, productsObserver)

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives view
        // re-creation.
        viewModel = ViewModelProviders.of(this).get(DealsViewModel::class.java)
        productsData = viewModel.deals
        progressData = viewModel.loading
        // The first load passes refresh = true.
        downloadProducts()

    }

    /**
     * A null list is treated as empty. For example, 20 deals with hasMoreDeals true leave 21
     * items: the 20 deals followed by the progress row.
     */
    fun showProducts(products: ArrayList<Deal>?, hasMoreDeals:Boolean) {
        val realProducts = products ?: ArrayList<Deal>()
        adapter?.items?.clear()
        adapter?.items?.addAll(realProducts)
        // The trailing Integer 1 is added only when more deals may come and there is at least one
        // product, so an empty list never shows it on its own.
        if (hasMoreDeals && (adapter?.items?.size ?: 0) > 0) {
            // a trailing Integer 1 item (the progress row) follows the products while more may come
            adapter?.items?.add(1)
        } else {
            adapter?.items?.remove(1)
        }
        // Setting the adapter again makes the list redraw from the rebuilt items.
        recyclerView.adapter = adapter
    }

    override fun onRefresh() {
        downloadProducts()
    }

    /**
     * Called by the infinite-scroll list when the user nears the end of the list; it asks for the
     * next page instead of reloading.
     */
    override fun onLoadMore() {
        downloadProducts(false)
    }

    override fun onResume() {
        super.onResume()

        // The listener is set again on every resume, so the view model reports to the current
        // fragment.
        viewModel.listener = this
        if(loadPending){
            downloadProducts()
            loadPending = false
        }

        context?.let {
            // The week dialog is checked first, and the day dialog is checked only when the week
            // dialog is not shown, so each resume shows at most one of them.
            if (viewModel.shouldShowBlackFridayWeekDialog(it)) {
                val dialog = WeekBlackFridayDialog()
                dialog.show(fragmentManager, dialog.tag)
            } else if (viewModel.shouldShowBlackFridayDayDialog(it)) {
                val dialog = DayBlackFridayDialog()
                dialog.show(fragmentManager, dialog.tag)
            }
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chollos
    }


    override fun getIconRes(): Int? {
        return R.drawable.icon_24_menu_clickable
    }

    override fun getSubtitleRes(): Int? {
        return R.drawable.icon_24_search_clickable
    }

    /**
     * Returns the app name, or an empty string when the fragment has no context.
     */
    override fun getTitle(): String {


        if (context?.getString(R.string.app_name) == null) {
            return ""
        } else {
            return context!!.getString(R.string.app_name)
        }
    }

    /**
     * Each call reads the stored category again, so a change made on another screen applies to the
     * next load. Without a context, or when nothing is stored, the current categoryId is kept. For
     * example, a stored 12 gives [12]; a stored 998 with no favourites gives [999].
     */
    fun downloadProducts(refresh: Boolean = true) {
        Log.i(ChollosListFragment.TAG, "downloadProductsFirstTime")
        // The category chosen on the categories screen; 6 until one is stored.
        categoryId = context?.getSharedPreferences("preferencias", Context.MODE_PRIVATE)?.getLong("categoria_favorita", categoryId) ?: categoryId
        var categories = ArrayList<Long>()
        // category 998 loads the favourite categories; 999 is used when none are stored
        if(this.categoryId == 998L){
            categories = FavoriteCategories.instance.loadFavoriteCategoryIds(context)
            if(categories.size == 0){
                val noFavCategoryId = 999L
                categories.add(noFavCategoryId)
            }
        }else{
            categories.add(this.categoryId)
        }
        // Pull to refresh and a deferred reload pass true and take the same path as the first load;
        // the next page of the same categories passes false.
        viewModel.loadDealsByCategories(categories, refresh)
    }
}
