/*
 * Dialog button handler that logs a click event, reopens the product purchase flow with the sales
 * type and URL held by the ValidateFlow and with shouldRetry set, then dismisses the dialog.
 */
package insurance.purchase.navigation

import android.view.View
import app.assistance.sel.question.trackEvent
import app.ui.dialog.LayoutDialogFragment

class ContinueShoppingClickListener (private val flow: ValidateFlow, private val controller: LayoutDialogFragment) :
        View.OnClickListener {
    override fun onClick(v: View) {
        with(flow) {
            fragment.trackEvent(screenName = screenName, category = "Comprar Seguros", name = "Click",
                    label = "No, seguir comprando")
            fragment.goToProductPurchaseFlow2(type = salesType, url = url, shouldRetry = true)
            controller.dismiss()
        }
    }
}
