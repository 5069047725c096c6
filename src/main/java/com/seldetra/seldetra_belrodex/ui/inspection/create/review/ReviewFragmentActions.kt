/*
 * Chains the review screen's last steps. saveDeclarations creates declarations from the fragment's
 * inspection and review items, then switches to the main dispatcher and calls updateCase.
 * updateCase updates the inspection case and finishes the host activity.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.review

import app.inspection.review.ReviewFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun saveDeclarations(fragment: ReviewFragment) {
    fragment.reviewViewModel.executeWithoutDispatcher {
        fragment.reviewViewModel.createDeclarations(fragment.userInspection, fragment.reviewItems)
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            updateCase(fragment)
        }
    }
}

fun updateCase(fragment: ReviewFragment) {
    fragment.reviewViewModel.executeWithoutDispatcher {
        fragment.reviewViewModel.updateInspectionCase(fragment.userInspection)
        // If the fragment is detached, activity is null and nothing is finished.
        fragment.activity?.finish()
    }
}
