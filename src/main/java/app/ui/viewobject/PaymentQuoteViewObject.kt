package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.entities.PaymentDetail

/**
 * Enabled and selected are independent flags, and neither setter changes the other.
 */
data class PaymentQuoteViewObject(
    var payment: PaymentDetail,
    var _selectedQuote: Boolean = false,
    var _enableQuote: Boolean = false
): BaseObservable() {

    fun setEnableQuote(enable: Boolean) {
        _enableQuote = enable
        notifyPropertyChanged(82)
    }

    fun setSelectedQuote(selected: Boolean) {
        _selectedQuote = selected
        notifyPropertyChanged(242)
    }

}
