/*
 * Makes the tapped bottom sheet row the adapter's selection. Example: with selectedPosition at -1,
 * tapping row 2 sets it to 2, marks list[2] selected, refreshes all rows and reports new 2 and old
 * -1. Tapping row 2 again does nothing. Tapping row 0 afterwards reports new 0 and old 2.
 */
package app.assistance.answer

import android.view.View

internal class BottomSheetAnswerClickListener(
    private val adapter: BottomSheetAnswerAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val oldAnswer = adapter.selectedPosition
        // Only a newly chosen answer is reported to the listener
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            // Only the new row's flag is set here; clearing the old row's flag is left to the
            // listener.
            adapter.list[position].selected = true
            adapter.notifyDataSetChanged()

            adapter.listener.onAnswerChanged(
                answer = adapter.list[position],
                newPosition = position,
                oldPosition = oldAnswer
            )

        }
    }
}
