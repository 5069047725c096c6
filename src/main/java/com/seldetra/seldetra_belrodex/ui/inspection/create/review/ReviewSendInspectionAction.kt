/*
 * Stores the shown fullscreen dialog as the fragment's progress dialog, so ReviewProgressAction
 * can later dismiss it.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.review

import app.inspection.review.ReviewFragment
import app.ui.dialog.FullscreenDialogFragment

class ReviewSendInspectionAction(private val fragment: ReviewFragment) : (FullscreenDialogFragment) -> Unit {
    override fun invoke(dialog: FullscreenDialogFragment) {
        fragment.progressDialog = dialog
    }
}
