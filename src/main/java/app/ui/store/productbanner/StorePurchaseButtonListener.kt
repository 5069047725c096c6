/*
 * On a progress-button click, asks the store fragment's view model to load banners for the
 * fragment's user and the menu view model's suggested product menu, then closes the dialog. Every
 * value is reached through the handler's fragment, so that fragment must be set when the button is
 * clicked.
 */
package app.ui.store.productbanner

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.main.store.ActionEventTriggeredHandler

    class StorePurchaseButtonListener(
        private val viewModel: ActionEventTriggeredHandler,
        private val dialog: LayoutDialog,
    ) : OnProgressButtonListener {

        override fun onProgressButtonClicked(progressButton: ProgressButton) {
            viewModel.fragment.viewModel.loadBanner(
                    viewModel.fragment.user,
                    viewModel.fragment.menuViewModel.suggestedProductMenu
            )
            dialog.dismiss()
        }
    }
