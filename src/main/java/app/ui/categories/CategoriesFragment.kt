/*
 * Shows the categories cached on the App object as a sorted single-column list, and passes the
 * adapter the saved favourite ids and the preferred category read from shared preferences. The
 * host activity must implement CategorySelectionListener, which is captured in onAttach.
 * onCreateView finds the RecyclerView in the view the base class inflates, and onViewCreated fills
 * it.
 */
package app.ui.categories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.CategoryItem
import app.search.FavoriteCategories
import app.ui.base.BaseFragment
import app.ui.category.CategoryAdapter
import es.mivovan.chollos_moteros.R
import es.mivovan.chollos_moteros.presentation.App
import java.util.Collections

class CategoriesFragment : BaseFragment(),
    CategoryAdapter.CategoryListener {

    private var recyclerView: RecyclerView? = null
    var listener: CategorySelectionListener? = null

    companion object {
        val TAG = CategoriesFragment::class.java.name
    }

    interface CategorySelectionListener {
        fun onCategorySelected()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // El contexto debe implementar la interfaz
        listener = context as CategorySelectionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // recyclerView stays null if the base class returns no view or the layout lacks
        // rvCategorias, and onViewCreated checks for that before setting the adapter.
        recyclerView = v?.findViewById(R.id.rvCategorias)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Mostramos todas las categorías que tenemos en cache
        val categoriesDto: ArrayList<CategoryItem> = ArrayList()
        val sPrefs =
            context?.getSharedPreferences("preferencias", Context.MODE_PRIVATE)
        // 999 is the fallback both when no favourite category has been saved and when preferences
        // cannot be opened.
        val categoriaFavorita = sPrefs?.getLong("categoria_favorita", 999L) ?: 999L

        for (c in (activity?.application as App).categories) {
            categoriesDto.add(
                CategoryItem(
                    c.id.toLong(),
                    c.title,
                    c.order.toLong(),
                    c.description
                )
            )
        }
        //Ordenamos
        val comparator = naturalOrder<CategoryItem>()
        if (categoriesDto.size > 1) {
            // Sorts by CategoryItem's own compareTo, and lists of zero or one item are left as
            // they are.
            Collections.sort(categoriesDto, comparator)
        }
        //Generamos el layout manager en una sola columna vertical
        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        // Inside let the context has just been checked as non-null, which the context!! calls
        // below rely on.
        context?.let {
            recyclerView?.layoutManager = layoutManager
            //Creamos el adaptador
            if (null != recyclerView) {
                val favCats =
                    FavoriteCategories.instance.loadFavoriteCategoryIds(context!!)
                recyclerView?.adapter = CategoryAdapter(context!!, categoriesDto, favCats, this, categoriaFavorita)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_categorias
    }

    override fun getIconRes(): Int? {
        return R.drawable.ic_round_arrow_back_24px_clickable
    }

    override fun getTitle(): String {
        return "Categorías"
    }
}
