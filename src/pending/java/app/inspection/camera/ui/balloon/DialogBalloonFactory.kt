package app.inspection.camera.ui.balloon

import android.content.Context
import android.text.TextUtils
import app.assistance.sel.question.dpToPx
import com.seldetra.seldetra_belrodex.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import i4.k.i.e
import i4.r.o
import java.util.Locale

/**
 * A dialog factory to build a [Balloon].
 */
class DialogBalloonFactory : com.skydoves.balloon.Balloon.c() {

    /**
     * Each call builds a new Balloon from the same settings. The lifecycle may be null.
     */
    override fun a(context: Context, lifecycle: o?): Balloon {
        val builder = Balloon.b(context)
        builder.z = R.layout.dialog_balloon
        // Sizes are given in dp and converted to pixels here.
        builder.i_2 = dpToPx(builder.P, 10)
        builder.d_3 = dpToPx(builder.P, 16)
        builder.e = dpToPx(builder.P, 16)
        builder.c = dpToPx(builder.P, 16)
        builder.f = dpToPx(builder.P, 16)
        builder.b(ArrowOrientation.BOTTOM)
        builder.j = 0.2f
        val locale = Locale.getDefault()
        val rootLocale = e.a
        // Right-to-left when the default locale lays out that way
        builder.M = TextUtils.getLayoutDirectionFromLocale(locale) == 1
        builder.e(4.0f)
        builder.f(6)
        builder.c(R.color.color_white)
        builder.d(BalloonAnimation.FADE)
        builder.B = false
        builder.N = false
        builder.C = false
        builder.N = false
        builder.F = lifecycle
        return builder.a()
    }
}
