/*
 * Builds one Balloon per call and returns it unshown; showing and dismissing it stay with the
 * caller.
 */
package app.ui.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.seldetra.seldetra_belrodex.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

/**
 * Tooltips over a view. The characters of text from linkStart to linkEnd form a link that calls
 * onLinkClick; an empty range leaves the text without a link.
 */
object TooltipHelper {

    /**
     * backgroundColor is a color resource id, not a color value, since it goes to
     * setBackgroundColorResource.
     */
    fun createTooltip(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        width: Int,
        text: String,
        linkStart: Int,
        linkEnd: Int,
        onLinkClick: () -> Unit,
        backgroundColor: Int = R.color.N700,
        arrowOrientation: ArrowOrientation = ArrowOrientation.TOP
    ): Balloon {
        val content = SpannableString(text)
        // With a 20-character text, 5 and 12 link characters 5 to 11; 12 and 12, -1 and 4, or 5
        // and 25 add no span, so setSpan never gets a range outside the text.
        if (linkStart in 0 until linkEnd && linkEnd <= text.length) {
            content.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onLinkClick()
            }, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the span would be drawn, but taps on it would never reach
        // onClick.
        val builder = Balloon.Builder(context)
            .setWidth(width)
            .setPadding(8)
            .setCornerRadius(8f)
            .setText(content)
            .setTextColorResource(R.color.color_white)
            .setBackgroundColorResource(backgroundColor)
            .setArrowOrientation(arrowOrientation)
            .setMovementMethod(LinkMovementMethod.getInstance())
        // A null owner ties the balloon to no lifecycle.
        lifecycleOwner?.let { builder.setLifecycleOwner(it) }
        return builder.build()
    }
}
