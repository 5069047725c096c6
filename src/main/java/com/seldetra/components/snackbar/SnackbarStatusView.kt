/*
 * A snackbar content view that inflates ui_kit_snackbar_status_view into itself and implements
 * ContentViewCallback. Its animation hooks are empty, so the snackbar's content in and out
 * animations leave these children untouched.
 */
package com.seldetra.components.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.seldetra.seldetra_belrodex.R

class SnackbarStatusView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), ContentViewCallback  {

    init {
        View.inflate(context, R.layout.ui_kit_snackbar_status_view, this)
    }

    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}
