/*
 * Fades the validation screen's toolbar and bottom divider while scrolling, based on the ratio of
 * the scroll offset to how far the content extends past the screen height.
 */
package app.assistance.plates.validation

import androidx.core.widget.NestedScrollView
import app.databinding.ActivityPlateValidationBinding
import com.seldetra.seldetra_belrodex.ui.assistance.crane.validation.PlateValidationActivity

class PlateToolbarScrollListener(private val activity: PlateValidationActivity) :
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val binding: ActivityPlateValidationBinding = activity.binding

        val contentHeight = binding.scrollView.getChildAt(0).height
        // For example, 3000 px of content on a 2000 px screen scrolled to 500 gives 0.5.
        var alpha =
            scrollY.toFloat() / (contentHeight - activity.resources.displayMetrics.heightPixels)
        // A negative ratio is made positive.
        if (!(alpha > 0)) {
            alpha *= -1
        }
        // Only fade the toolbar while the scroll ratio stays within 4
        if (!(alpha <= 4.0f)) {
            return
        }
        // Scaled by 100/4, so 0.5 becomes 12.5.
        alpha *= 100
        alpha /= 4.0f
        binding.toolbar.alpha = alpha
        binding.bottomDivider.alpha = alpha
    }

}
