package app.ui.textview

import android.graphics.drawable.Drawable

/**
 * Every field defaults to null, meaning unset; equals, hashCode and copy cover all fifteen. Most
 * are var and can change later.
 */
data class VectorTextViewParams(
    var drawableLeftRes: Int? = null,
    var drawableRightRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,

    var drawableLeft: Drawable? = null,
    var drawableRight: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,

    val compoundDrawablePadding: Int? = null,
    val iconSize: Int? = null,
    var compoundDrawablePaddingRes: Int? = null,
    var tintColorRes: Int? = null,

    var widthRes: Int? = null,
    var heightRes: Int? = null,
    var squareSizeRes: Int? = null,
)
