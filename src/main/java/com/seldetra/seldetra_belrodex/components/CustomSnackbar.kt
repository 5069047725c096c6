/*
 * Shows a bottom bar whose content is a CustomSnackbarView instead of the default snackbar layout.
 * make inflates that view and applies the optional colors and close-button visibility. It then
 * sets the message, the icon and an optional clickable link, and wraps the view in a
 * CustomSnackbar whose close button dismisses it. findParentView picks a ViewGroup that a caller
 * can pass to make as the host.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.assistance.sel.question.setClickableText
import app.refund.pager.Refreshable
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.seldetra.seldetra_belrodex.R

/**
 * The content view is passed both as the displayed view and as the animation callback, which it
 * implements.
 */
class CustomSnackbar(parent: ViewGroup, content: CustomSnackbarView) : BaseTransientBottomBar<CustomSnackbar>(parent.context, parent, content, content) {
    init {
        // The base bar's own wrapper gets a transparent background and no padding, so only the
        // inflated layout's look shows.
        this.view.apply {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setPadding(0, 0, 0, 0)
        }
    }

    companion object {
        /**
         * Walks from the given view up through its parents and returns at once on the first
         * CoordinatorLayout or on the FrameLayout with id android.R.id.content. Otherwise it
         * returns the last other FrameLayout passed, which is the outermost one, or null if there
         * was none.
         */
        fun findParentView(pView: View): ViewGroup? {
            var view: View? = pView
            var last: FrameLayout? = null
            while (view != null) {
                when (view) {
                    is CoordinatorLayout ->
                        return view
                    is FrameLayout ->
                        if (view.id == android.R.id.content) {
                            return view
                        } else {
                            last = view
                        }
                }
                // Stops when the parent is not a View, as at the top of the hierarchy.
                view = if (view.parent is View) view.parent as View else null
            }
            return last
        }

        fun make(
            viewGroup: ViewGroup,
            message: String,
            duration: Int,
            iconRes: Int,
            context: Context,
            linkText: String,
            refreshable: Refreshable? = null,
            @ColorRes backgroundColor: Int? = null,
            @ColorRes closeIconColor: Int? = null,
            @ColorRes messageColor: Int? = null,
            visibility: Int? = null
        ): CustomSnackbar {
            val layoutInflater = LayoutInflater.from(viewGroup.context)
            // Inflated with the host as parent for layout params but not attached; the cast below
            // requires the layout's root to be a CustomSnackbarView.
            val content = layoutInflater.inflate(R.layout.layout_custom_snackbar, viewGroup, false)

            val customView = content as CustomSnackbarView

            // Each optional argument is applied only when given; otherwise the layout's own value
            // stays.
            backgroundColor?.let {
                customView.findCachedView<ConstraintLayout>(R.id.custom_toast_layout).backgroundTintList = ContextCompat.getColorStateList(context, it)
            }

            closeIconColor?.let {
                customView.findCachedView<AppCompatImageButton>(R.id.ibClose).setColorFilter(ContextCompat.getColor(context, it))
            }

            visibility?.let {
                customView.findCachedView<AppCompatImageButton>(R.id.ibClose).visibility = it
            }

            messageColor?.let {
                customView.findCachedView<AppCompatTextView>(R.id.tvMessage)
                    .setTextColor(ContextCompat.getColor(context, it))
            }

            customView.findCachedView<AppCompatTextView>(R.id.tvMessage).apply {
                text = message
                // A highlight color of 0 keeps tapped link text from being highlighted.
                highlightColor = 0
            }
            customView.findCachedView<AppCompatImageView>(R.id.custom_toast_image).setImageResource(iconRes)

            // An empty linkText leaves the message plain. Otherwise the link text is colored with
            // R.color.dell, and tapping it calls refresh on refreshable if one was passed.
            if (linkText.isNotEmpty()) {
                customView.findCachedView<AppCompatTextView>(R.id.tvMessage).setClickableText(
                    linkText = linkText,
                    color = ContextCompat.getColor(context, R.color.dell)
                ) {
                    refreshable?.refresh()
                }
            }

            val instance = CustomSnackbar(viewGroup, customView)
            instance.setDuration(duration)
            // Tapping close dismisses the bar as a manual dismissal event.
            customView.findCachedView<AppCompatImageButton>(R.id.ibClose).setOnClickListener {
                instance.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
            }
            return instance
        }
    }
}
