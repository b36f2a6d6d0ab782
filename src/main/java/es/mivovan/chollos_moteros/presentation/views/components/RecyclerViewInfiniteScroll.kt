package es.mivovan.chollos_moteros.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that tells its listener when the list is scrolled to its last row, once for each
 * row count, so a page is asked for only once.
 */
class RecyclerViewInfiniteScroll(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    interface Listener {
        fun onLoadMore()
    }

    private var listener: Listener? = null
    /**
     * -1 matches no real count, so the first time the end is reached always asks.
     */
    private var countAtLastRequest = -1

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val count = adapter?.itemCount ?: 0
        // A layout manager that is not a LinearLayoutManager gives NO_POSITION, so no load is
        // asked.
        val lastVisible = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: NO_POSITION
        // For example, with 30 rows and row 29 visible, one request is made; the next comes only
        // when the count changes, say to 60.
        if (count > 0 && lastVisible == count - 1 && count != countAtLastRequest) {
            countAtLastRequest = count
            listener?.onLoadMore()
        }
    }
}
