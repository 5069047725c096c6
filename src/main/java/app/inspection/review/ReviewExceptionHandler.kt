/*
 * A coroutine exception handler that passes each exception it receives to the review view model
 * twice, posting it to both errors and exceptions. The element is stored under whatever key the
 * caller passes in.
 */
package app.inspection.review

import com.seldetra.seldetra_belrodex.ui.inspection.create.review.ReviewViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReviewExceptionHandler(key: CoroutineContext.Key<*>, private val viewModel: ReviewViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.errors.postValue(exception)
        viewModel.exceptions.postValue(exception)
    }

}
