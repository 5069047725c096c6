/*
 * Acts as the coroutine exception handler for the photos view model. An uncaught exception in a
 * coroutine whose context includes this handler is posted to both errors and exceptions. Because
 * it is keyed as a CoroutineExceptionHandler, it can be added to a context directly.
 */
package app.photos.view

import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ViewModelExceptionHandler(private val viewModel: PhotosInspectionViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.errors.postValue(exception)
        viewModel.exceptions.postValue(exception)
    }
}
