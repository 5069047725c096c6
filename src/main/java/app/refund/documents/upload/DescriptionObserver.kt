package app.refund.documents.upload

import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadViewModel

/** The owner of an upload form whose description DescriptionChangeCallback watches. */
interface DescriptionObserver {
    val viewModel: UploadViewModel
}
