package com.seldetra.seldetra_belrodex.ui.inspection.create.review

class ReviewProgressAction(private val scope: ReviewFragment.ObserverScope) : () -> Unit {
    override fun invoke() {
        // Does nothing when no progress dialog is stored or it is not added.
        if (scope.fragment.progressDialog?.isAdded == true)
            scope.fragment.progressDialog?.dismiss()
    }
}
