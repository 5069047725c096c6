/*
 * Recomputes overall validity from the view model on any source change, ignoring the changed value
 * itself.
 */
package app.assistance.questions.documents

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class ValidityObserver(private val validity: MediatorLiveData<Boolean>, private val viewModel: ReplaceDriverViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        validity.value = viewModel.isValid()
    }
}
