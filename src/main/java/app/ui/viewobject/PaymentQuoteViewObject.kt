package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.entities.PaymentDetail

/**
 * Payment quote row state with separate enabled and selected flags, each exposed through a
 * property that notifies bindings when set.
 */
data class PaymentQuoteViewObject(
    var payment: PaymentDetail,
    var _selectedQuote: Boolean = false,
    var _enableQuote: Boolean = false
): BaseObservable() {

    /**
     * The two flags are independent: enabling leaves selection as it is, and selecting leaves
     * enabled as it is.
     */
    var enableQuote: Boolean
        get() = _enableQuote
        set(enable) {
        _enableQuote = enable
        notifyPropertyChanged(82)
    }

    var selectedQuote: Boolean
        get() = _selectedQuote
        set(selected) {
        _selectedQuote = selected
        notifyPropertyChanged(242)
    }

}
