/*
 * Dismisses the fragment's progress dialog only when one is set and still added, so repeated calls
 * do nothing.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.review

import app.inspection.review.ReviewFragment

class ReviewProgressAction(private val fragment: ReviewFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.progressDialog?.isAdded == true)
            fragment.progressDialog?.dismiss()
    }
}
