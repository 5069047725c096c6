/*
 * Runs the card payment screen for a flexible vehicle insurance purchase, whose CoverageFlex
 * arrives as the "DATA_COVERAGE_FLEX" intent extra. initViewModel inflates the data-bound layout,
 * initLayout reads the coverage, shows the price and wires the buttons, and setupSessionValidation
 * registers LiveData observers. A successful card validation rebuilds the reference, person, card
 * and order fields. A payment result opens ConstancyPayActivity with the same coverage and sends
 * analytics events, while a payment error shows a dialog. The binding must be set before
 * initLayout or any observer touches it, and the fetched user code must arrive before validation
 * for the person to carry it.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.payment.pay

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.buildJourneyName
import app.assistance.sel.question.setDelayedClickListener
import app.assistance.sel.question.setGone
import app.assistance.sel.question.setVisible
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.databinding.FlexPaymentBinding
import app.session.Pay
import app.ui.dialog.LayoutDialogFragment
import app.ui.vellerex.payment.listener.PaymentClickListener
import com.seldetra.payment.utils.CardExpiryDateWatcher
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.Person
import com.seldetra.payment.entities.reference.Reference
import com.seldetra.payment.repository.network.exceptions.ApiException
import com.seldetra.payment.viewmodel.viewmodule.PaymentMethodViewModel
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.constancy.ConstancyPayActivity
import org.koin.android.ext.android.inject

class PaymentFlexActivity : BaseActivity() {

    /**
     * Assigned in initViewModel; reading it before that throws
     * UninitializedPropertyAccessException, so every other method depends on initViewModel having
     * run.
     */
    lateinit var activityPaymentFlexBinding: FlexPaymentBinding

    /**
     * Koin resolves the three view models lazily, on first access.
     */
    private val validationCardViewModel: ValidationCardViewModel by inject()

    val paymentFlexViewModel: PaymentFlexViewModel by inject()

    val paymentMethodViewModel: PaymentMethodViewModel by inject()

    /**
     * These start as empty defaults and are replaced only when a card validation succeeds.
     */
    var reference = Reference()
    var person = Person()
    var card = Card()
    var order = Order()
    /**
     * Filled in initLayout from the quotation value or the updated amount, and formatted into the
     * order amount.
     */
    var price: Double = 0.0
    /**
     * Set in initLayout and sent with the error tracking in showError.
     */
    var plate: String = ""
    var coverageFlex: CoverageFlex? = null
    /**
     * Stays empty until the user LiveData emits. A Person built before that carries an empty
     * externalCode.
     */
    var userName = ""

    /**
     * Returns a new empty list on each call. Payment errors on this screen are handled by the
     * paymentErrorLiveData observer instead.
     */
    override fun getPrimaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getSecondaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun initViewModel() {
        activityPaymentFlexBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_flex)
        activityPaymentFlexBinding.setCardValidationViewModel(validationCardViewModel)
        activityPaymentFlexBinding.setFlexViewModel(paymentFlexViewModel)
        activityPaymentFlexBinding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // These locals shadow the fields and are re-read from coverageFlex on every resume, so the
        // screen is tracked each time it returns to the foreground; a missing coverage gives empty
        // strings and a false address flag.
        val journeyName = coverageFlex?.typeIdentifier.orEmpty()
        val plate = coverageFlex?.carInformation?.licensePlate.orEmpty()
        trackScreen(
            screen = "Seguros:Comprar Seguro vehicular Flexible:Pago",
            category = "Seguros",
            subCategory = "Comprar Seguro Vehicular Flexible",
            data = mapOf(
                "app.journey.name" to buildJourneyName(journeyName, coverageFlex?.infoAddress ?: false),
                "app.plate.number" to plate
            )
        )
    }

    override fun setupSessionValidation() {
        validationCardViewModel.getPayState().observe(this, Observer { it: Pay? ->
            it?.let { paymentRequestResult ->
                paymentFlexViewModel.isLoading.set(paymentRequestResult.isOkValidation)
                if (paymentRequestResult.isOkValidation) {
                    // These four objects are rebuilt only on successful validation and are read
                    // elsewhere when the payment is sent; `productCode` is always "13".
                    reference = Reference(
                        numId = coverageFlex?.registerUserFlex?.numberId,
                        productCode = "13",
                        transactionId = coverageFlex?.registerUserFlex?.quotationId,
                        planId = coverageFlex?.planId
                    )
                    person = Person(
                        firstName = paymentRequestResult.person.firstName,
                        lastName = paymentRequestResult.person.lastName,
                        email = coverageFlex?.person?.email,
                        phone = coverageFlex?.person?.phone,
                        documentType = coverageFlex?.person?.documentType,
                        documentNumber = coverageFlex?.person?.documentNumber,
                        externalCode = userName
                    )
                    card = paymentRequestResult.card
                    // `quota` is always "1". The amount comes from `price`, which
                    // `initLayout` sets from the quotation value, or else `amountUpdate`, or else
                    // 0.0.
                    order = Order(
                        amount = price.formatAmount(),
                        quota = 1.toString(),
                        currency = coverageFlex?.amount?.coin
                    )
                }
            }
        })
        // Emits after the getUser call launched in initLayout.
        paymentFlexViewModel.user.observe(this, Observer {
            it?.let {
                userName = it.code
            }
        })
        paymentMethodViewModel.paymentResultLiveData.observe(this, Observer {
            // Passing true re-enables the pay button and hides its progress bar.
            setPayButtonLoading(true)
            coverageFlex?.let {
                // The receipt screen opens only when a coverage was received. The tracking below
                // still runs with empty values when coverageFlex is null.
                startActivity(
                    Intent(this, ConstancyPayActivity::class.java).putExtra(
                        "DATA_COVERAGE_FLEX", it
                    )
                )
            }
            val journeyName = coverageFlex?.typeIdentifier.orEmpty()
            val plate = coverageFlex?.carInformation?.licensePlate.orEmpty()
            val trackedJourneyName = buildJourneyName(journeyName, coverageFlex?.infoAddress ?: false)
            trackEvent(
                name = "Comprar Seguro vehicular Flexible",
                data = mapOf(
                    "app.journey.name" to trackedJourneyName,
                    "app.event.name" to "trackPurchaseInsuranceFlexibleVehicle",
                    "app.plate.number" to plate
                )
            )
            // Selected coverages, each as " name|"
            var coverages = ""
            // Inside these loops the lambda parameter named coverageFlex is each coverage item,
            // not the activity field. Each selected item appends " name|". For example, selecting
            // "A" and "B" gives " A| B|".
            coverageFlex?.coverageVehicular.let {
                it?.forEach { coverageFlex ->
                    if (coverageFlex.indSelected) {

                        coverages = "$coverages ${coverageFlex.name}|"
                    }
                }
            }
            coverageFlex?.coverageThird.let {
                it?.forEach { coverageFlex ->
                    if (coverageFlex.indSelected) {

                        coverages =
                            "$coverages ${coverageFlex.name}|"
                    }
                }
            }
            coverageFlex?.coveragePlus.let {
                it?.forEach { coverageFlex ->
                    if (coverageFlex.indSelected) {

                        coverages =
                            "$coverages ${coverageFlex.name}|"
                    }
                }
            }
            // Drops the trailing "|" when the string has more than two characters, so " A| B|"
            // becomes " A| B" and its leading space stays. An empty string is left as it is.
            if (coverages.length > 2) {
                coverages = coverages.substring(0, coverages.length - 1)
            }

            trackEvent(
                name = "Metadata",
                data = mapOf(
                    "app.journey.name" to trackedJourneyName,
                    "app.metadata.key" to "Comprar Seguro Vehicular Flexible - Coberturas",
                    "app.metadata.value" to coverages,
                    "app.plate.number" to plate
                )
            )

            // Built from the same inputs as trackedJourneyName, so both values are equal.
            val soatJourneyName =
                buildJourneyName(journeyName, coverageFlex?.infoAddress ?: false)
            // Compared with true because soat is nullable; a null coverage or null flag reports
            // "Sin SOAT".
            val velleRexValor = if (coverageFlex?.soat == true) "Con SOAT" else "Sin SOAT"

            trackEvent(
                name = "Metadata",
                data = mapOf(
                    "app.journey.name" to soatJourneyName,
                    "app.plate.number" to plate,
                    "app.metadata.key" to "Comprar Seguro Vehicular Flexible - SOAT",
                    "app.metadata.value" to velleRexValor
                )
            )
        })
        paymentMethodViewModel.paymentErrorLiveData.observe(this, Observer { err ->
            showError(err)
            // Re-enables the pay button after showError has already restored it and hidden the
            // progress bar.
            setPayButtonLoading(true)
        })
    }

    private fun showError(error: Throwable) {
        activityPaymentFlexBinding.btnPayVelleRex.isEnabled = true
        activityPaymentFlexBinding.pbBtnPricePay.setGone()
        // The dialog title and description come from `error` when it is an ApiException, and are
        // left empty otherwise.
        val apiException = error as? ApiException
        if (error is ApiException) {
            // The two checks are independent. An ApiException reports its own code and
            // description, and a NetworkException reports code "2000" with its message.
            trackError(mapOf("app.plate.number" to plate), "Error", error.code, error.description)
        }
        if (error is NetworkException) {
            trackError(mapOf("app.plate.number" to plate), "Error", "2000", error.message.toString())
        }
        showDialog(R.layout.dialog_seldetra, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = apiException?.title
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = apiException?.description
            dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener { dialog.dismiss() }
        }
    }

    fun setPayButtonLoading(value: Boolean) {
        // True restores the clickable button with its label and hides the progress bar. False
        // disables it, clears its text and shows the progress bar.
        activityPaymentFlexBinding.btnPayVelleRex.isEnabled = value
        activityPaymentFlexBinding.btnPayVelleRex.text = if (value) getString(R.string.btn_pay) else ""
        activityPaymentFlexBinding.pbBtnPricePay.setVisible(!value)
    }

    override fun initLayout() {
        // A missing extra yields null, and every later coverageFlex access is null-safe. An extra
        // of another Serializable type throws ClassCastException here.
        coverageFlex = intent.getSerializableExtra("DATA_COVERAGE_FLEX") as CoverageFlex?
        plate = coverageFlex?.carInformation?.licensePlate.orEmpty()
        // Runs in lifecycleScope, so the user fetch is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch { paymentFlexViewModel.getUser() }

        activityPaymentFlexBinding.apply {
            footer.cardCreateInputEditCardDate.apply {
                addTextChangedListener(CardExpiryDateWatcher(this))
            }
            footer.cardCreateImageHelperCvv.setDelayedClickListener {
                LayoutDialogFragment(R.layout.payment_dialog_cvv) { dialog ->
                    dialog.mView.findViewById<View>(R.id.paymentDialogClose).setOnClickListener { dialog.dismiss() }
                    dialog.mView.findViewById<View>(R.id.paymentButtonUnderstand).setOnClickListener { dialog.dismiss() }
                }.also { dialog ->
                    dialog.dialog?.setCancelable(false)
                    dialog.isCancelable = false
                    dialog.show(supportFragmentManager, LayoutDialogFragment::class.java.name)
                }
            }
            // The listener receives the activity, which gives it access to the reference, person,
            // card and order fields built during validation.
            btnPayVelleRex.setOnClickListener(PaymentClickListener(this@PaymentFlexActivity))
            //Boton regresar
            payVelleRexToolbar.setDelayedClickListener {
                onBackPressed()
            }

            // The fallback run block executes only when quotation is null. The let block ends in
            // an assignment and so yields Unit, never null.
            coverageFlex?.quotation?.let {
                txtPriceFinalValidData.text = buildString {
                    append(
                        it.symbol
                    )
                    append(" ")
                    append(
                        it.value.formatAmount()
                    )
                }
                txtTitleMonthValidData.text = it.periodicidad
                // The quotation value becomes the charged price, and its periodicity becomes the
                // label under it.
                price = it.value
            }?: run {
                txtPriceFinalValidData.text = buildString {
                    append(
                        coverageFlex?.amount?.symbol
                    )
                    append(" ")
                    append(
                        coverageFlex?.amountUpdate?.formatAmount()
                    )
                }
                txtTitleMonthValidData.text = coverageFlex?.amount?.periodicidad
                // Without a quotation, the price is amountUpdate, or 0.0 when that is null, which
                // the order then formats as its amount.
                price = coverageFlex?.amountUpdate ?: 0.0
            }

            // Writes the coverage's constancyVelleRex to the debug log under the "constancypay"
            // tag.
            Log.d("constancypay", coverageFlex?.constancyVelleRex.toString())

        }
    }

    companion object {
        const val initialIndex = 0
    }

}
