/*
 * Tracks the last visible adapter position on every scroll. When scrolling settles, it calls the
 * subclass's loadMore if that position has reached the final item. The position is only current
 * once onScrolled has run; before any scroll it is 0.
 */
package app.clinic.list.scroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.LayoutManagerType

abstract class PagingScrollListener : RecyclerView.OnScrollListener() {

    protected var layoutManagerType = LayoutManagerType.LinearLayout
    /**
     * Last visible position from the latest onScrolled, or RecyclerView.NO_POSITION (-1) when a
     * staggered grid reports none.
     */
    private var lastVisibleItem: Int = 0
    private var scrollState = 0

    // Asks for the next page once scrolling stops with the last item in view.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
        recyclerView.layoutManager?.let { layoutManager ->
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            if (visibleItemCount > 0) {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 10 items, a last visible position of 9 passes 9 >= 9 and loads, while
                    // position 8 does not. Every further idle event at the end calls loadMore
                    // again.
                    if (lastVisibleItem >= totalItemCount - 1) {
                        loadMore()
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        layoutManagerType = when (layoutManager) {
            is LinearLayoutManager -> LayoutManagerType.LinearLayout
            is StaggeredGridLayoutManager -> LayoutManagerType.StaggeredGridLayout
            is GridLayoutManager -> LayoutManagerType.GridLayout
            else -> throw RuntimeException("Unsupported LayoutManager used.")
        }

        lastVisibleItem = when (layoutManagerType) {
            LayoutManagerType.GridLayout -> (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            LayoutManagerType.LinearLayout -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // A staggered grid reports one last position per span, and the largest is taken.
            LayoutManagerType.StaggeredGridLayout -> (layoutManager as StaggeredGridLayoutManager)
                .findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
        }
    }

    abstract fun loadMore()
}
