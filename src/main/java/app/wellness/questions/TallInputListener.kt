/*
 * Passes the wheel picker's text to the height question fragment as a number. While the wheel is
 * active, it keeps the scroll view from intercepting its touches.
 */
package app.wellness.questions

import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessTallQuestionFragment
import ui.wheel.listener.WheelTextListener

class TallInputListener(
    private val fragment: WellnessTallQuestionFragment
) : WheelTextListener {

    override fun onTextChanged(number: String) {
        fragment.selectedValue = number.toDouble()
    }

    override fun onEnabledChanged(enabled: Boolean) {
        fragment.binding.scrollView.requestDisallowInterceptTouchEvent(enabled)
    }
}
