/*
 * Builds a bottom-bar snackbar whose content is an inflated SnackbarStatusView showing a message,
 * an icon and a card colour. findParentView walks up from a view to choose the host.
 * makeStatusSnackbar fills the layout and wraps it, and the constructor clears the bar's own
 * background and padding so that the bar adds no colour or inset around the card.
 */
package ui.snackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.seldetra.components.snackbar.SnackbarStatusView
import com.seldetra.seldetra_belrodex.R

/**
 * Custom snackbar status factory for custom layout.
 */
class StatusSnackbar(
    parent: ViewGroup,
    content: SnackbarStatusView
) : BaseTransientBottomBar<StatusSnackbar>(parent.context, parent, content, content) {
    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    companion object {
        @JvmStatic
        fun findParentView(pView: View): ViewGroup? {
            var temp: View = pView
            var result: ViewGroup? = null
            // Stops at the first CoordinatorLayout or at the window's content frame. Any other
            // FrameLayout is remembered while the climb goes on, so the outermost one wins, and
            // the result is null if no FrameLayout is found.
            while (true) {
                when (temp) {
                    is CoordinatorLayout -> {
                        result = temp
                        break
                    }

                    is FrameLayout -> {
                        if (temp.id == android.R.id.content) {
                            result = temp
                            break
                        } else {
                            result = temp
                        }
                    }
                }
                // The climb ends at the top of the hierarchy, where the parent is not a View.
                temp = temp.parent as? View ?: break
            }
            return result
        }


        @JvmStatic
        fun makeStatusSnackbar(
            viewGroup: ViewGroup,
            message: String,
            duration: Int,
            @DrawableRes iconRes: Int,
            @ColorRes backgroundColorRes: Int,
            shouldIconGlueToTop: Boolean
        ): StatusSnackbar {
            // Passing false for attachToRoot gives the view layout params from viewGroup without
            // adding it, because the snackbar attaches the view itself.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.ui_kit_snackbar_status, viewGroup, false)
                    as SnackbarStatusView

            with(view) {
                findViewById<View>(R.id.snackbarCard)
                    .findViewById<AppCompatTextView>(R.id.snackbarText).text = message

                findViewById<View>(R.id.snackbarCard)
                    .findViewById<AppCompatImageView>(R.id.snackbarIcon).apply {
                        // These params make the icon keep its intrinsic size and align it to the
                        // top or centre of its row.
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 0F
                            gravity = if (shouldIconGlueToTop) Gravity.TOP
                            else Gravity.CENTER
                        }
                    }.setImageResource(iconRes)

                (findViewById<View>(R.id.snackbarCard) as MaterialCardView).let { cardView ->
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColorStateList(context, backgroundColorRes)
                    )
                }
            }

            // The duration accepts the bar's length constants or a time in milliseconds.
            return StatusSnackbar(viewGroup, view).apply {
                this.duration = duration
            }
        }
    }
}
