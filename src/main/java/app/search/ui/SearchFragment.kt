/*
 * Drives a search form: onStart fills six spinners from SearchUrlBuilder.lookup, attaches
 * listeners that write the chosen values into this fragment's public fields, and restores the last
 * search kept on the App object into those fields and the widgets. The button handler set in
 * onCreateView reads the text fields and checkboxes, rejects an empty product with category 0, and
 * otherwise builds a URL, logs an analytics event, opens the URL with an ACTION_VIEW intent and
 * writes every field back to App. App is the shared state that carries a search from one visit to
 * the next.
 */
package app.search.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import app.ids.ViewIds
import app.search.SearchUrlBuilder
import app.search.alert.AlertHelper
import app.ui.base.BaseFragment
import app.ui.spinner.CustomSpinnerAdapter
import app.ui.spinner.SpinnerItem
import es.mivovan.chollos_moteros.R
import es.mivovan.chollos_moteros.presentation.App

/**
 * Search screen.
 * 
 * Handles the main search user interface screen.
 * Manages spinner setup, user interactions, and search URL generation.
 */
class SearchFragment : BaseFragment(), SelectionCallback {

    // Member variables
    lateinit var app: App
    /**
     * Search state shared with the listener classes, which assign these fields directly; 0 is the
     * value the country and category listeners store when nothing is selected.
     */
    var countryId: Int = 0
    var categoryId: Int = 0
    var subCategoryId: Int? = null
    var orderBy: Int = 0
    var queryProductName: String? = null
    var discountFrom: Int = 0
    var discountTo: Int = 0
    var priceFrom: String? = null
    var priceTo: String? = null
    var ratingId: Int = 0
    var freeShipping: Boolean = false
    var prime: Boolean = false
    /**
     * Set in onCreate; being lateinit, reading it or app before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _activity: Activity


    /**
     * newInstance builds a fragment with no arguments, since all search state comes from App in
     * onStart.
     */
    companion object {
        fun newInstance(): SearchFragment = SearchFragment()
        const val SEARCH_KEY = "Busqueda"
    }

    override fun getLayoutId(): Int = R.layout.fragment_buscador

    override fun getIconRes(): Int? = R.drawable.ic_round_arrow_back_24px_clickable

    override fun getTitle(): String = "Buscador"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is not attached; app is taken from that activity's
        // application, which must be an App.
        _activity = activity as Activity
        app = _activity.application as App
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the adapters, listeners and restored values are set up again
        // each time the fragment becomes visible.
        setUpSpinners()
    }

    /**
     * Left empty; view setup happens in onStart instead, once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Configures all spinners with their respective data and listeners.
     * Sets up country, category, discount, rating, and ordering spinners,
     * then restores the last saved search.
     */
    private fun setUpSpinners() {

        val spinnerCountry = requireView().findViewById<Spinner>(ViewIds.spPaises)
        // Each spinner lists the options given by SearchUrlBuilder. The boolean passed to
        // CustomSpinnerAdapter is true only for the two discount spinners.
        val countries = SearchUrlBuilder.lookup.getDomainOptions()
        spinnerCountry.adapter = CustomSpinnerAdapter(_activity, countries, false)

        val spinnerCategory = requireView().findViewById<Spinner>(ViewIds.spCategorias)
        val categories = SearchUrlBuilder.lookup.getCategoryOptions()
        spinnerCategory.adapter = CustomSpinnerAdapter(_activity, categories, false)

        val spinnerDiscountFrom = requireView().findViewById<Spinner>(ViewIds.spDescuentoDesde)
        val discountsFrom = SearchUrlBuilder.lookup.getMinDiscountOptions()
        spinnerDiscountFrom.adapter = CustomSpinnerAdapter(_activity, discountsFrom, true)

        val spinnerDiscountTo = requireView().findViewById<Spinner>(ViewIds.spDescuentoHasta)
        val discountsTo = SearchUrlBuilder.lookup.getMaxDiscountOptions()
        spinnerDiscountTo.adapter = CustomSpinnerAdapter(_activity, discountsTo, true)

        val spinnerRating = requireView().findViewById<Spinner>(ViewIds.spValoracion)
        val ratings = SearchUrlBuilder.lookup.getRatingOptions()
        spinnerRating.adapter = CustomSpinnerAdapter(_activity, ratings, false)

        val spinnerOrderBy = requireView().findViewById<Spinner>(ViewIds.spOrdenarPor)
        val orderOptions = SearchUrlBuilder.lookup.getSortOptions()
        spinnerOrderBy.adapter = CustomSpinnerAdapter(_activity, orderOptions, false)

        
            val editText = requireView().findViewById<EditText>(ViewIds.etProducto)
            // Listeners are attached before the restore below, so the setSelection calls can
            // trigger them and set the fields from the selected items.
            editText.setOnEditorActionListener(SearchEditorActionListener(this))
        
            spinnerCountry.onItemSelectedListener = CountrySpinnerListener(this)
        
            spinnerCategory.onItemSelectedListener = CategorySpinnerListener(this)
        
            spinnerDiscountFrom.onItemSelectedListener = DiscountFromListener(this)
        
            spinnerDiscountTo.onItemSelectedListener = DiscountToListener(this)
        
            spinnerOrderBy.onItemSelectedListener = OrderByListener(this)
        
            spinnerRating.onItemSelectedListener = RatingListener(this)

        // Copies the saved search from App into the fields first; the widget updates below read
        // these fields, not App.
        countryId = app.searchCountry
        categoryId = app.searchCategory
        subCategoryId = app.searchSubCategory
        orderBy = app.searchOrderBy
        queryProductName = app.searchProduct
        discountFrom = app.searchDiscountFrom
        discountTo = app.searchDiscountTo
        priceFrom = app.searchPriceFrom
        priceTo = app.searchPriceTo
        ratingId = app.searchRating
        freeShipping = app.searchFreeShipping
        prime = app.searchPrime

        // The restored values are passed to setSelection as adapter positions.
        spinnerCountry.setSelection(countryId)
        spinnerCategory.setSelection(categoryId)
        // spSubCategorias gets no adapter here; its selection is only set when a subcategory was
        // saved.
        subCategoryId?.let {
            requireView().findViewById<Spinner>(ViewIds.spSubCategorias).setSelection(it)
        }
        requireView().findViewById<Spinner>(ViewIds.spOrdenarPor).setSelection(orderBy)
        // Null values here and in the price fields skip setText, so those fields keep their
        // current text.
        queryProductName?.let { requireView().findViewById<EditText>(ViewIds.etProducto).setText(it) }
        requireView().findViewById<Spinner>(ViewIds.spDescuentoDesde).setSelection(discountFrom)
        requireView().findViewById<Spinner>(ViewIds.spDescuentoHasta).setSelection(discountTo)
        priceFrom?.let { requireView().findViewById<EditText>(ViewIds.etPrecioDesde).setText(it) }
        priceTo?.let { requireView().findViewById<EditText>(ViewIds.etPrecioHasta).setText(it) }
        requireView().findViewById<Spinner>(ViewIds.spValoracion).setSelection(ratingId)
        requireView().findViewById<CheckBox>(ViewIds.chkbEnvioGratis).isChecked = freeShipping
        requireView().findViewById<CheckBox>(ViewIds.chkbPrime).isChecked = prime
}

    /**
     * Sets up the search button functionality in the view.
     * Configures the click listener to trigger search navigation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view comes from BaseFragment's onCreateView; if it is null or has no btnBuscar, no
        // click listener is attached and that view is returned as is.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Configure search button click listener
        view?.findViewById<Button>(R.id.btnBuscar)?.setOnClickListener {
            
            // All inputs are read from the view when the button is pressed; the spinner-backed
            // fields were already set by the listeners.
            val etProducto = requireView().findViewById<EditText>(ViewIds.etProducto)
            // TextUtils.isEmpty is true only for length 0, so text of only spaces counts as a
            // product; an empty field becomes "" rather than null.
            if (!TextUtils.isEmpty(etProducto.text.toString())) {
                queryProductName = requireView().findViewById<EditText>(ViewIds.etProducto).text.toString()
            } else {
                queryProductName = ""
            }
            val etPrecioDesde = requireView().findViewById<EditText>(ViewIds.etPrecioDesde)
            // An empty price field is stored as null, so a cleared bound is neither sent nor saved.
            if (!TextUtils.isEmpty(etPrecioDesde.text.toString())) {
                priceFrom = requireView().findViewById<EditText>(ViewIds.etPrecioDesde).text.toString()
            } else {
                priceFrom = null
            }
            val etPrecioHasta = requireView().findViewById<EditText>(ViewIds.etPrecioHasta)
            if (!TextUtils.isEmpty(etPrecioHasta.text.toString())) {
                priceTo = requireView().findViewById<EditText>(ViewIds.etPrecioHasta).text.toString()
            } else {
                priceTo = null
            }
            freeShipping = requireView().findViewById<CheckBox>(ViewIds.chkbEnvioGratis).isChecked
            prime = requireView().findViewById<CheckBox>(ViewIds.chkbPrime).isChecked

            // Validate search requirements before proceeding
            if (queryProductName == "" && categoryId == 0) {
                // An empty product with category 0 is rejected: AlertHelper.show gets the alert
                // layout and 3000L, and nothing is built, opened, logged or saved.
                AlertHelper.show(
                    _activity, 
                    requireView().findViewById<LinearLayout>(ViewIds.lnAlerta), 
                    3000L
                )
            } else {
                // Build search URL using SearchUrlBuilder
                val searchUrl = SearchUrlBuilder.lookup.buildSearchUrl(
                    app,
                    countryId,
                    categoryId,
                    orderBy,
                    queryProductName,
                    discountFrom,
                    discountTo,
                    priceFrom,
                    priceTo,
                    ratingId,
                    freeShipping,
                    prime
                )
                // queryProductName was set to the text or "" above, so it is not null here and
                // productName equals it.
                val productName = if(queryProductName != "") queryProductName!! else ""
                // The category name is read from the adapter at position categoryId. If that item
                // is not a SpinnerItem, the name falls back to "".
                val categoryName = if (requireView().findViewById<Spinner>(ViewIds.spCategorias).adapter.getItem(categoryId) is SpinnerItem) {
                    (requireView().findViewById<Spinner>(ViewIds.spCategorias).adapter.getItem(categoryId) as SpinnerItem).text
                } else {
                    ""
                }
                logSearch(productName, categoryName)
                // The URL is opened before the fields are saved; if startActivity throws, for
                // example ActivityNotFoundException when nothing handles ACTION_VIEW for it, the
                // saves below do not run.
                _activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(searchUrl)
                })
                // Saving to App lets the next onStart restore this search, even in a new instance
                // of the fragment.
                app.searchCountry = countryId
                app.searchCategory = categoryId
                app.searchSubCategory = subCategoryId
                app.searchOrderBy = orderBy
                app.searchProduct = queryProductName
                app.searchDiscountFrom = discountFrom
                app.searchDiscountTo = discountTo
                app.searchPriceFrom = priceFrom
                app.searchPriceTo = priceTo
                app.searchRating = ratingId
                app.searchFreeShipping = freeShipping
                app.searchPrime = prime
            }
        }
        
        return view
    }

    /**
     * Only a CustomSpinnerAdapter records the position; any other adapter is left unchanged.
     * CategorySpinnerListener calls this after each pick.
     */
    fun setSpinnerSelection(spinner: Spinner, position: Int) {
        val adapter = spinner.adapter
        if (adapter is CustomSpinnerAdapter) {
            adapter.selectedPosition = position
        }
    }

    /**
     * Logs the search to analytics.
     * 
     * @param productName The name of the product being searched
     * @param category The category of the product
     */
    private fun logSearch(productName: String, category: String) {
        // Create unified key from product and category
        val key = "$category / $productName"
        
        // Create bundle with search parameters
        val bundle = Bundle().apply {
            // The bundle holds one string under SEARCH_KEY, which is also the event name; for
            // category "Helmets" and an empty product the value is "Helmets / ".
            putString(SEARCH_KEY, key)
        }
        
        // Log search event
        app.analytics.logEvent(SEARCH_KEY, bundle)
    }
}
