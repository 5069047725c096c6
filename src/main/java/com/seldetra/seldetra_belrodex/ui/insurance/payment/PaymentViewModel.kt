/*
 * View model for an insurance product's payment screen. It holds the LiveData streams that the
 * loader extension functions post to, plus the data-binding observables that the layout reads for
 * visibility, icon, colour and message. Its dependencies are injected lazily through Koin, and
 * paymentManagement is built when the view model is constructed. handleLoadError is shared by both
 * loadPaymentAndMethods overloads. It only updates errorVisibility if loadPaymentInformation has
 * already stored paymentInfo.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import app.model.PaymentInformation
import app.model.PaymentManagement
import app.ui.util.ConsumableEvent
import com.seldetra.entities.Payment
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InsuranceUseCase
import androidx.lifecycle.MutableLiveData
import org.koin.core.KoinComponent
import org.koin.core.inject

class PaymentViewModel(
    val product: Product,
    val user: User
) : BaseViewModel(), KoinComponent {
    /**
     * Resolved through Koin on first access and used by every loader in the extension functions.
     */
    val insuranceUseCase: InsuranceUseCase by inject()
    val context: Context by inject()

    /**
     * Internal so the extension functions can post to it, while the UI only gets the read-only
     * view on the next line; the same pattern applies to the other m-prefixed streams.
     */
    internal val mPaymentInfo by lazy { MutableLiveData<PaymentInformation>() }
    val paymentInfoLiveData: LiveData<PaymentInformation> get() = mPaymentInfo
    internal val mPayment by lazy { MutableLiveData<Payment>() }
    val paymentLiveData: LiveData<Payment> get() = mPayment
    /**
     * Stays null until loadPaymentInformation succeeds; while it is null, handleLoadError leaves
     * errorVisibility untouched.
     */
    var paymentInfo: PaymentInformation? = null
    // Set once a load has finished; the navigation event is only posted before that
    var failed = false

    internal val mPaymentAndMethod by lazy { MutableLiveData<Pair<Payment, ArrayList<PaymentMethod>>>() }
    val paymentAndMethodLiveData: LiveData<Pair<Payment, ArrayList<PaymentMethod>>> get() = mPaymentAndMethod
    /**
     * Starting layout: content, error, empty, loading and detail views hidden, only the button
     * shown.
     */
    val methodsVisibility by lazy { ObservableInt(View.GONE) }
    val buttonVisibility by lazy { ObservableInt(View.VISIBLE) }
    val contentVisibility by lazy { ObservableInt(View.GONE) }
    val errorVisibility by lazy { ObservableInt(View.GONE) }
    val emptyVisibility by lazy { ObservableInt(View.GONE) }
    val icon by lazy { ObservableInt(R.drawable.ic_credit_card) }
    val iconColor by lazy { ObservableInt(R.color.color_gray) }
    /**
     * Starts with a string resource and is replaced by the exception's message in handleLoadError.
     */
    private val _emptyListMessageObservable by lazy { ObservableField<String>(context.getString(R.string.payment_not_found)) }
    val emptyMessage: ObservableField<String> get() = _emptyListMessageObservable
    val loadingVisibility by lazy { ObservableInt(View.GONE) }
    val detailVisibility by lazy { ObservableInt(View.GONE) }
    /**
     * Starts true and is cleared only by the known-error branch of handleLoadError.
     */
    val loading3 = ObservableBoolean(true)

    /**
     * Posted only by the two-argument loadPaymentAndMethods, and only while failed is false.
     */
    val navigationEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /**
     * Built during construction through BaseViewModel's executeLiveData, with the use case result
     * cast to a list of PaymentManagement.
     */
    val paymentManagement: LiveData<List<PaymentManagement>> = executeLiveData {
        insuranceUseCase.fetchPaymentManagement() as List<PaymentManagement>
    }

    // Shows the empty state for the known API error codes; any other error is rethrown
    fun handleLoadError(e: Exception) {
        // Only an ApiException with one of these three codes takes the empty-state path; any other
        // code or exception type is rethrown to the caller's handler.
        if (e is ApiException && (e.code == 10206 || e.code == 10205 || e.code == 10210)) {
            loading3.set(false)
            // For product codes VID, REP and DOM, the icon and colour no longer depend on the
            // error code.
            val isPersonalLine = product.code == "VID" || product.code == "REP" || product.code == "DOM"
            // Example: for a product outside those three codes, 10206 gives the credit card icon,
            // while 10205 or 10210 gives the suggestion icon; for VID, every code gives the
            // surprise icon.
            icon.set(
                when {
                    isPersonalLine -> R.drawable.ui_kit_ic_person_surprise
                    e.code == 10206 -> R.drawable.ic_credit_card
                    else -> R.drawable.ui_kit_ic_person_suggestion
                }
            )
            iconColor.set(
                when {
                    isPersonalLine -> R.color.N700
                    e.code == 10206 -> R.color.color_gray
                    else -> R.color.color_gray_accept
                }
            )
            emptyMessage.set(e.mMessage)
            emptyVisibility.set(View.VISIBLE)
            // Content is shown next to the empty state rather than replaced by it.
            contentVisibility.set(View.VISIBLE)
            paymentInfo?.let {
                // The error view is shown only when the loaded information has a non-empty
                // description.
                errorVisibility.set(if (it.description.isEmpty()) View.GONE else View.VISIBLE)
            }
            return
        }
        throw e
    }
}
