/*
 * Passes the wheel picker's text to the contour question fragment as a number. While the wheel is
 * active, it also keeps the scroll view from taking its touches.
 */
package app.wellness.questions

import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessContourQuestionFragment
import ui.wheel.listener.WheelTextListener

class ContourInputListener(
    private val fragment: WellnessContourQuestionFragment,
) : WheelTextListener {

    override fun onTextChanged(number: String) {
        fragment.currentValue = number.toDouble()
    }

    override fun onEnabledChanged(enabled: Boolean) {
        fragment.binding.scrollView.requestDisallowInterceptTouchEvent(enabled)
    }
}
