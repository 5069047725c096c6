/*
 * Fetches the user's inspection and fills the phone and email fields from it. When none exists, it
 * returns early, leaving userInspection and both fields unchanged.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.review

import app.inspection.review.ReviewFragment

suspend fun loadUserInspection(fragment: ReviewFragment) {
    fragment.userInspection = fragment.reviewViewModel.inspectionUseCase.getUserInspection() ?: return
    fragment.binding.field2Input.setText(fragment.userInspection.phone)
    fragment.binding.field1Input.setText(fragment.userInspection.email)
}
