/*
 * Passes the weight wheel's text to the fragment's selectedValue as a number. While the wheel is
 * enabled, it keeps contentScroll from intercepting its drags.
 */
package app.wellness.questions

import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessWeightQuestionFragment
import ui.wheel.listener.WheelTextListener

class WeightInputListener(
    private val fragment: WellnessWeightQuestionFragment
) : WheelTextListener {

    override fun onTextChanged(number: String) {
        fragment.selectedValue = number.toDouble()
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // The weight layout names its scroll container contentScroll, not scrollView.
        fragment.binding.contentScroll.requestDisallowInterceptTouchEvent(enabled)
    }
}
