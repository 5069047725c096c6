/*
 * Validates a contact email for a flexible coverage and then runs two requests in a chain: a
 * summary fetch, then quotation generation. Results are posted to LiveData, and ObservableBoolean
 * flags set the loading, next, cancel and input states. A separate path recalculates installment
 * dues and publishes formatted amounts. Callers must set coverage before onSubmit, because its
 * quotationId and coin feed the requests.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans.fractional

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.insurance.quotation.PlanQuotation
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.isValidEmail
import com.seldetra.entities.User
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.Quotation
import com.seldetra.entities.vellerex.fractional.GenerateQuotation
import com.seldetra.entities.vellerex.summary.SummaryCoverageFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.VelleRexUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class FractionalPayViewModel : BaseViewModel(), KoinComponent {

    /**
     * Both dependencies are resolved lazily through Koin on first use.
     */
    private val useCase by inject<VelleRexUseCase>()
    val context by inject<Context>()

    /**
     * onSubmit reads quotationId and amount.coin from this field. An unset amount sends "" as the
     * coin.
     */
    var coverage: CoverageFlex = CoverageFlex()

    val emailError: ObservableField<String> = ObservableField("")

    val emailContact: MutableLiveData<String> = MutableLiveData("")

    val quotationSummary: MutableLiveData<String> = MutableLiveData("")
    val quotationAmount: MutableLiveData<String> = MutableLiveData("")
    val quotationId: MutableLiveData<String> = MutableLiveData("")

    val buttonText: MutableLiveData<String> = MutableLiveData("")
    val paymentInfo: MutableLiveData<String> = MutableLiveData("")

    val nextEnabled = ObservableBoolean(false)
    val loading6 = ObservableBoolean(false)
    val cancelEnabled = ObservableBoolean(false)
    val inputEnabled = ObservableBoolean(true)

    val generationQuotation = MutableLiveData<GenerateQuotation>()
    val summaryCoverage = MutableLiveData<SummaryCoverageFlex>()
    val quotationDues = MutableLiveData<Quotation?>()
    val user = MutableLiveData<User>()

    fun onSubmit() {
        var valid = true
        // The empty check runs first, so "" shows the empty-email message rather than the format
        // one.
        if (emailContact.value.toString().isEmpty()) {
            emailError.set(context.getString(R.string.error_empty_email))
            valid = false
        } else if (!emailContact.value.toString().isValidEmail()) {
            emailError.set(context.getString(R.string.error_email_incorrect))
            valid = false
        }
        // Only a passing email clears the error and starts the summary-then-generation chain.
        if (valid) {
            emailError.set("")
            setQuotationGenerated(false)
            getSummaryQuotation(coverage.quotationId, coverage.amount?.coin ?: "")
        }
    }

    /**
     * true sets loading on, next off and button text to btn_next. false sets loading off, next on
     * and clears the text.
     */
    fun setQuotationGenerated(value: Boolean) {
        loading6.set(value)
        nextEnabled.set(!value)
        buttonText.postValue(if (value) context.getString(R.string.btn_next) else "")
    }

    /**
     * loading6 is true only when an email is present and value is true. For example, email "" with
     * true gives loading false, cancel false and input true.
     */
    fun updateButtons(value: Boolean) {
        val email: CharSequence? = emailContact.value
        loading6.set(!email.isNullOrEmpty() && value)
        cancelEnabled.set(!value)
        inputEnabled.set(value)
    }

    fun getUser() {
        execute {
            user.postValue(useCase.fetchUser())
        }
    }

    fun getRecalculationQuotationDues(request: PlanQuotation) {
        execute {
            val quotation = useCase.getRecalculationQuotationDues(request)
            quotationDues.postValue(quotation)
            // Builds strings such as the symbol, a space, then the formatted value.
            quotationSummary.postValue("${quotation?.symbol} ${quotation?.value?.formatAmount()}")
            // quotationId receives the quotation's periodicidad field.
            quotationId.postValue(quotation?.periodicidad)
            quotationAmount.postValue("${quotation?.symbol} ${quotation?.insuredAmount}")
            // Runs only after all four values are posted, which enables input and disables cancel.
            updateButtons(true)
        }
    }

    /**
     * The quotationId parameter is used only for the summary call.
     */
    fun getSummaryQuotation(quotationId: String, amount: String) {
        execute {
            summaryCoverage.postValue(useCase.getSummaryQuotation(quotationId, amount))
            // Generation starts only after the summary result is stored. It uses coverage.quotationId and
            // the current email, or "" when there is none.
            getGenerationQuotation(coverage.quotationId, emailContact.value ?: "")
        }
    }

    fun getGenerationQuotation(quotationId: String, email: String) {
        execute {
            generationQuotation.postValue(useCase.getGenerateQuotation(quotationId, email))
            // Marks the quotation as generated only after the request returns and its result is
            // posted.
            setQuotationGenerated(true)
        }
    }
}
