/*
 * When invoked, builds a label from the terms string and passes it to an external call. It then
 * opens a PDF viewer for a fixed document URL, titled with the privacy-policy string.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.review

import app.inspection.review.ReviewFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import u.f.a.a.o
import u.f.a.a.q

class ReviewTermsAction(private val fragment: ReviewFragment) : () -> Unit {
    override fun invoke() {
        val title = fragment.getString(R.string.terms_three)
        (q.a("Touch on $title") as o).q(true)
        val titlePdf = fragment.getString(R.string.profile_privacy_policies)
        // context is null once the fragment is detached, and then no viewer is opened.
        fragment.context?.let {
            PdfActivity.start(it,
                "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/TERMINOS-Y-CONDICIONES_(1).pdf?alt=media&token=YOUR_STORAGE_TOKEN",
                titlePdf, false)
        }
    }
}
