/*
 * Handles a tap on a category row: stores its id as the favourite category in the "preferencias"
 * preferences, logs it, tells the fragment's listener, pops the back stack and then moves the row
 * highlight to the tapped holder.
 */
package app.ui.category

import android.content.Context
import android.view.View
import app.domain.deals.EventLogger
import app.ui.categories.CategoriesFragment
import es.mivovan.chollos_moteros.presentation.App

class CategoryClickListener(
    private val owner: CategoryAdapter,
    private val position: Int,
    private val holder: CategoryAdapter.CategoryViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // id must not be null, because the preference write asserts it with !!.
        val id = owner.categories[position].id
        // The adapter's listener must be a CategoriesFragment, or the cast throws.
        owner.listener.let {
            (it as CategoriesFragment).apply {

                context?.getSharedPreferences(
                    "preferencias",
                    Context.MODE_PRIVATE
                )?.apply {
                    edit().apply {
                        putLong("categoria_favorita", id!!)
                        // Editor.apply updates the in-memory preferences at once and writes to
                        // disk asynchronously.
                        apply()
                    }

                }


                //Enviar evento de categoría favorita
                EventLogger.Companion.log(
                    id.toString(),
                    (context?.applicationContext as App)
                )

                listener?.onCategorySelected()

                fragmentManager?.popBackStack()

            }


        }
        // Deselecting the previous holder first means that clicking the already selected holder
        // leaves it selected.
        owner.selectedHolder?.itemView?.isSelected = false
        holder.itemView?.isSelected = true
        owner.selectedHolder = holder

    }
}
