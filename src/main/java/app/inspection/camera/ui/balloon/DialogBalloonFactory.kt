/*
 * Balloon factory that builds one fixed style from the dialog_balloon layout: white background, 4f
 * corner radius, elevation 6, a bottom arrow and a fade animation. Touches outside, clicks and
 * repeated show requests are all set not to dismiss it. Arrow size and padding pass through dpToPx
 * with the given context, and the optional lifecycle owner is attached to the builder.
 */
package app.inspection.camera.ui.balloon

import android.content.Context
import android.text.TextUtils
import app.assistance.sel.question.dpToPx
import com.seldetra.seldetra_belrodex.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

/**
 * A dialog factory to build a [Balloon].
 */
class DialogBalloonFactory : com.skydoves.balloon.Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        val builder = Balloon.Builder(context)
        builder.setLayout(R.layout.dialog_balloon)
        // 10 and 16 are dp values converted for the context's display, so they scale with screen
        // density.
        builder.setArrowSize(dpToPx(context, 10))
        builder.setPaddingLeft(dpToPx(context, 16))
        builder.setPaddingTop(dpToPx(context, 16))
        builder.setPaddingRight(dpToPx(context, 16))
        builder.setPaddingBottom(dpToPx(context, 16))
        builder.setArrowOrientation(ArrowOrientation.BOTTOM)
        // Balloon reads the arrow position as a 0 to 1 fraction of its width, so 0.2 puts the
        // arrow one fifth of the way along.
        builder.setArrowPosition(0.2f)
        val locale = Locale.getDefault()
        val rootLocale = Locale.ROOT
        // Right-to-left when the default locale lays out that way
        builder.isRtlSupport = TextUtils.getLayoutDirectionFromLocale(locale) == 1
        builder.setCornerRadius(4.0f)
        builder.setElevation(6)
        builder.setBackgroundColorResource(R.color.color_white)
        builder.setBalloonAnimation(BalloonAnimation.FADE)
        builder.setDismissWhenTouchOutside(false)
        builder.setDismissWhenClicked(false)
        builder.setDismissWhenShowAgain(false)
        builder.setDismissWhenClicked(false)
        // A null lifecycle leaves the balloon without an owner.
        builder.lifecycleOwner = lifecycle
        return builder.build()
    }
}
