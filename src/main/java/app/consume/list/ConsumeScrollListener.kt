/*
 * Scroll listener that asks the consume-history screen for the next page once the user stops
 * scrolling at the end of the list. onScrolled records the last visible position for linear, grid
 * and staggered layouts. onScrollStateChanged reads that position when scrolling goes idle and,
 * unless the view model is already loading, fetches the page that follows the activity's
 * nextPageKey for its product.
 */
package app.consume.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumeHistoryActivity
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.LayoutManagerType

/**
 * Funciones que se activan cuando el usuario realiza un scroll en el historial de consumos de viajes.
 */
abstract class ConsumeScrollListener(private val activity: ConsumeHistoryActivity) : RecyclerView.OnScrollListener() {

    private var layoutManagerType: LayoutManagerType =
        LayoutManagerType.LinearLayout
    /**
     * Written by onScrolled and read by onScrollStateChanged; it stays 0 until the first scroll.
     */
    private var lastVisibleItem: Int = 0
    private var scrollState = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
        recyclerView.layoutManager?.apply {
            val visibleItemCount = childCount
            val totalItemCount = itemCount
            // Fires only on an idle list that has children and shows its final item: with 20
            // items, a lastVisibleItem of 19 meets 19 >= 19. An empty list has no children, so it
            // never fetches.
            if (visibleItemCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 1 ) {
                activity.run {
                    println("PAGOXKM: HEMOS LLEGADO AL FINAL")
                    val lastEvaluatedKey = nextPageKey
                    // If the loading LiveData has no value yet it is null, which is not equal to
                    // false, so no fetch starts then either.
                    if (historyViewModel.loading.value == false) {
                        historyViewModel.fetchKmConsumedPagination(lastEvaluatedKey, product)
                        println("PAGOXKM: VALOR DE BÚSQUEDA: $lastEvaluatedKey")
                    } else {
                        println("PAGOXKM: SIGUE CARGANDO... ESPERA")
                    }
                }
            }


        }
    }



    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        // A missing layout manager also falls to the else branch and throws.
        layoutManagerType = when (layoutManager) {
            is LinearLayoutManager -> LayoutManagerType.LinearLayout
            is GridLayoutManager -> LayoutManagerType.GridLayout
            is StaggeredGridLayoutManager -> LayoutManagerType.StaggeredGridLayout
            else -> throw RuntimeException(
                "Unsupported LayoutManager used."
            )
        }
        when (layoutManagerType) {
            LayoutManagerType.LinearLayout -> (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            LayoutManagerType.GridLayout -> (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            else -> (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
        }
        // For staggered grids the highest of the per-span last positions is used; an empty array
        // keeps the previous value.
        lastVisibleItem = when (layoutManagerType) {
            LayoutManagerType.LinearLayout -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            LayoutManagerType.GridLayout   -> (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            else -> (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null).maxOrNull() ?: lastVisibleItem
        }
    }
}
