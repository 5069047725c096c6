/*
 * Keeps a quote's selection in step with its row checkbox. Each change writes _selectedQuote,
 * tells data binding the property changed, and then hands the quote to the holder's callback.
 */
package app.ui.payment.quote

import android.widget.CompoundButton
import app.ui.viewobject.PaymentQuoteViewObject

class PaymentQuoteCheckListener(
    private val holder: PaymentQuoteAdapter.QuoteHolder,
    private val quote: PaymentQuoteViewObject
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        quote._selectedQuote = isChecked
        // data binding id of the changed property
        quote.notifyPropertyChanged(242)
        // Runs after the flag is written, so the callback reads the new selection state.
        holder.paymentQuoteListener.invoke(quote)
    }
}
