/*
 * Validates the document field when the progress button is pressed and, only if it passes, shows
 * loading and asks the view model to validate the user with the entered text.
 */
package app.dalvavan.listeners

import android.text.TextUtils
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.UiDalvaVanFragment

class ValidateSubmitListener(
    private val fragment: UiDalvaVanFragment
) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        var isValid = true
        this.fragment.viewModel.apply viewModel@{
            val doc = fragment.binding.dalvaVanEditDocument.apply {
                // Branch order matters: an empty field gets the empty-document message and skips
                // the length test; otherwise a length outside minLength..maxLength of the view
                // model's document type, say 5 against a minimum of 8, gets the invalid-document
                // message.
                when {
                    TextUtils.isEmpty(this.uiText) -> {
                        isValid = false
                        this.uiErrorMessage = this@viewModel.context.getString(R.string.error_empty_document)
                    }
                    this.uiText.length < this@viewModel.documentType.minLength || this.uiText.length > this@viewModel.documentType.maxLength -> {
                        isValid = false
                        this.uiErrorMessage = this@viewModel.context.getString(R.string.enter_a_valid_document)
                    }
                }
            }
            if (isValid) {
                fragment.mainViewModel.loading.postValue(true)
                fragment.binding.submitButton.setButtonLoading(true)
                executeWithoutDispatcher { validateUser(doc.uiText) }
            }
        }
    }

}
