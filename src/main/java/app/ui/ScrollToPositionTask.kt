/*
 * Runs a scroll to targetPosition that depends on the list orientation. Horizontal lists get a
 * SpeedScroller started on the RecyclerView's layout manager. Vertical lists are handed to
 * scrollToPositionSpeed. The layout manager must be a LinearLayoutManager, or the cast in run
 * throws.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.scrollToPositionSpeed

class ScrollToPositionTask(
    private val layoutManager: RecyclerView.LayoutManager,
    private val recyclerView: RecyclerView,
    private val targetPosition: Int,
    private val speed: Float
) : Runnable {
    override fun run() {
        when ((layoutManager as LinearLayoutManager).orientation) {
            RecyclerView.HORIZONTAL -> {
                val smoothScroller = SpeedScroller(recyclerView, speed, recyclerView.context)
                // For a NO_POSITION target, the horizontal branch starts no scroll.
                if (targetPosition != RecyclerView.NO_POSITION) {
                    smoothScroller.targetPosition = targetPosition
                    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
            RecyclerView.VERTICAL -> {
                scrollToPositionSpeed(recyclerView, targetPosition, speed)
            }
        }
    }
}
