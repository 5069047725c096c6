/*
 * Holds the state of a refund bank-account form in which a bank, an account type and a currency
 * are chosen in that order, then an account number and an e-mail are typed. Each selection handler
 * stores the chosen index and value, then calls resetFromCombo, which clears and disables every
 * later field, enables the next one and recomputes the save button. loadAccountBank fetches a
 * stored account and replays it through the same handlers on the main thread, so the bank, type
 * and currency lists must already hold the stored codes. Validation accepts the stored number and
 * e-mail as they are, and the visibility flag is hidden only while the form still matches the
 * stored account.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.account

import app.refund.account.ui.DialogEvent
import app.refund.account.ui.RefundOptionType
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.model.AccountBank
import app.refund.account.ui.AccountNumberCallback
import app.refund.account.ui.MailAccountBankCallback
import app.assistance.sel.question.isValidEmail
import com.seldetra.entities.AccountType
import com.seldetra.entities.Affiliate
import com.seldetra.entities.Bank
import com.seldetra.entities.Currency
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.RefundUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class RefundAccountViewModel() : BaseViewModel(), KoinComponent {
    val refundUseCase: RefundUseCase by inject()
    private val contextLazy by inject<Context>()

    /**
     * Set only by a successful loadAccountBank. The restore method reads it and throws if it is
     * still unset; validation and refresh treat an unset value as no stored account.
     */
    lateinit var accountBankRefund: AccountBank

    /**
     * Receives the string returned by registerRefund in sendRefund.
     */
    val refundResult = MutableLiveData<String>()

    // What the account screen reads and asks for: the options list to open, the dialog to show,
    // the chosen bank, account type and currency, the typed account number and e-mail.
    val loading8 = MutableLiveData<Boolean?>()
    val optionsListEvent = MutableLiveData<RefundOptionType>()
    val dialogEvent = MutableLiveData<DialogEvent>()
    val financialEntity get() = financialEntityObservable
    val accountType get() = accountTypeObservable
    val currency get() = currencyObservable
    val accountNumber get() = accountNumberObservable
    val email get() = mailAccountBankObservable

    /**
     * Set with value, so it must be called on the main thread; the screen reacts by opening the
     * list for that type.
     */
    fun showOptionsList(type: RefundOptionType) {
        optionsListEvent.value = type
    }
    val errorEmail = ObservableField("")
    // The screen's loading flag is the base one, starting at false.
    init {
        loading.value = false
    }
    val financialBanks = arrayListOf<Bank>()
    val accountTypes = arrayListOf<AccountType>()
    val currencies = arrayListOf<Currency>()
    /**
     * True after a restore that found stored data; false after a restore that cleared the form,
     * which stops refreshSaveButton from changing visibility.
     */
    var shouldUpdateState = true
    /**
     * Indexes into financialBanks, accountTypes and currencies; -1 means nothing is chosen.
     */
    var financialEntitySelected: Int = -1
    var accountTypeSelected: Int = -1
    var currencySelected: Int = -1
    val financialEntityObservable by lazy { ObservableField<Bank>() }
    val accountTypeObservable by lazy { ObservableField<AccountType>() }
    val currencyObservable by lazy { ObservableField<Currency>() }
    val visibility by lazy { ObservableInt(View.GONE) }
    val digitsVisibility by lazy { ObservableInt(View.GONE) }
    val saveEnabled by lazy { ObservableBoolean(false) }
    val accountTypeEnabled by lazy { ObservableBoolean(false) }
    val currencyEnabled by lazy { ObservableBoolean(false) }
    val accountNumberEnabled by lazy { ObservableBoolean(false) }
    /**
     * Required length of the account number: the bank's id, or 14 or 13 for bank code "4"
     * depending on the account type.
     */
    val financialEntityDigits by lazy { ObservableField<Int>() }
    val errorAccountNumberObserver by lazy { ObservableField("") }
    /**
     * Created on first access, with an AccountNumberCallback holding this view model attached to
     * every change of the number.
     */
    val accountNumberObservable by lazy {
        ObservableField<String>().apply {
            addOnPropertyChangedCallback(
                AccountNumberCallback(
                    this@RefundAccountViewModel
                )
            )
        }
    }
    val mailAccountBankObservable by lazy {
        ObservableField<String>().apply {
            addOnPropertyChangedCallback(
                MailAccountBankCallback(
                    this@RefundAccountViewModel
                )
            )
        }
    }

    fun restoreRefundState() {
        // The form is only cleared when every stored value is present and empty
        if (
            accountBankRefund.bank?.bankCode?.isEmpty() != true ||
            accountBankRefund.accountType?.accountTypeCode?.isEmpty() != true ||
            accountBankRefund.currency?.code?.isEmpty() != true ||
            accountBankRefund.mail?.isEmpty() != true ||
            accountBankRefund.numberAccount?.isEmpty() != true
        ) {
            shouldUpdateState = true
            accountBankRefund.bank?.bankCode?.let {
                if (it.isNotEmpty()) {
                    if (financialBanks.isEmpty()) {
                        // runBlocking holds the calling thread until the banks flow gives its
                        // first list, so the lookup below has something to search.
                        financialBanks.addAll(runBlocking { refundUseCase.instructions.observeBanks().first() })
                    }
                    // first throws NoSuchElementException when no bank has the stored code; when
                    // reached from loadAccountBank it is caught there.
                    val bank = financialBanks.first { s -> s.bankCode == it }
                    financialEntityObservable.set(bank)
                    financialEntityDigits.set(bank.id)
                    // This selection runs resetFromCombo(1), clearing type, currency and number,
                    // which is why those are restored after it.
                    onFinancialEntitySelected(financialBanks.indexOf(bank))
                } else {
                    financialEntityObservable.set(null)
                    financialEntitySelected = -1
                    resetFromCombo(0)
                }
            }
            accountBankRefund.accountType?.accountTypeCode?.let {
                if (it.isNotEmpty()) {
                    val bankType = accountTypes.first { s -> s.accountTypeCode == it }
                    accountTypeObservable.set(bankType)
                    onAccountTypeSelected(accountTypes.indexOf(bankType))
                    accountTypeEnabled.set(true)
                } else {
                    accountTypeObservable.set(null)
                    accountTypeSelected = -1
                    resetFromCombo(1)
                }
            }
            accountBankRefund.currency?.code?.let {
                if (it.isNotEmpty()) {
                    val currency = currencies.first { s -> s.code == it }
                    currencyObservable.set(currency)
                    onCurrencySelected(currencies.indexOf(currency))
                    currencyEnabled.set(true)
                } else {
                    currencyObservable.set(null)
                    currencySelected = -1
                    resetFromCombo(2)
                }
            }
            // Set after the combo resets because resetFromCombo(0), reached when the stored bank
            // code is empty, clears the e-mail.
            accountBankRefund.mail.let {
                if (!it.isNullOrEmpty()) {
                    mailAccountBankObservable.set(it)
                }
            }
            // Restored last, since each earlier selection clears the account number.
            accountBankRefund.numberAccount.let {
                if (!it.isNullOrEmpty()) {
                    accountNumberEnabled.set(true)
                    accountNumberObservable.set(it)
                }
            }
        } else {
            shouldUpdateState = false
            // shouldUpdateState is already false, so the refresh inside this reset leaves
            // visibility alone until it is hidden below.
            resetFromCombo(0)
            financialEntityObservable.set(null)
            accountTypeObservable.set(null)
            currencyObservable.set(null)
            mailAccountBankObservable.set("")
            accountNumberObservable.set("")
            visibility.set(View.GONE)
        }
    }

    /**
     * Index 0 clears everything below the bank (including the e-mail), 1 opens the account type, 2
     * the currency and 3 the account number, each clearing the fields after it; any other index
     * only refreshes. The refresh runs first, so it judges the field values present on entry.
     */
    private fun resetFromCombo(index: Int) {
        refreshSaveButton()
        when (index) {
            0 -> {
                accountTypeEnabled.set(false)
                financialEntitySelected = -1
                accountTypeObservable.set(null)
                accountTypeSelected = -1
                currencyEnabled.set(false)
                currencyObservable.set(null)
                currencySelected = -1
                currencyEnabled.set(false)
                accountNumberEnabled.set(false)
                accountNumberObservable.set("")
                mailAccountBankObservable.set("")
            }
            1 -> {
                accountTypeEnabled.set(true)
                accountTypeObservable.set(null)
                accountTypeSelected = -1
                currencyEnabled.set(false)
                currencyObservable.set(null)
                currencySelected = -1
                accountNumberEnabled.set(false)
                accountNumberObservable.set("")
            }
            2 -> {
                currencyEnabled.set(true)
                currencyObservable.set(null)
                currencySelected = -1
                accountNumberEnabled.set(false)
                accountNumberObservable.set("")
            }
            3 -> {
                accountNumberEnabled.set(true)
                accountNumberObservable.set("")
            }
        }
    }

    /**
     * An empty e-mail clears the error and fails. Otherwise the e-mail passes when isValidEmail
     * accepts it or it equals the stored account's e-mail, so a stored address passes even if
     * isValidEmail rejects it.
     */
    fun validateEmail(): Boolean {
        if (mailAccountBankObservable.get().isNullOrEmpty()) {
            errorEmail.set("")
            return false
        }
        return if (!mailAccountBankObservable.get().toString().isValidEmail() && mailAccountBankObservable.get() != storedAccountBank()?.mail) {
            if (mailAccountBankObservable.get().isNullOrEmpty()) {
                errorEmail.set(contextLazy.getString(R.string.error_empty_email))
            }
            if (!mailAccountBankObservable.get().toString().isValidEmail()) {
                errorEmail.set(contextLazy.getString(R.string.error_empty_email))
            }
            false
        } else {
            errorEmail.set("")
            true
        }
    }

    /**
     * Passes when the number has exactly financialEntityDigits characters, all 0-9, or equals the
     * stored number. With 14 required digits, "12345678901234" passes and "1234" fails with the
     * message naming 14; while the digit count is unset, only the stored number passes.
     */
    fun validateAccountNumber(): Boolean {
        if (accountNumberObservable.get().toString().isEmpty()) {
            errorAccountNumberObserver.set("")
            return false
        }
        return (!((accountNumberObservable.get()?.length != financialEntityDigits.get()
                || accountNumberObservable.get()?.matches("[0-9]+".toRegex()) != true) && accountNumberObservable.get() != storedAccountBank()?.numberAccount)).also {
            if (!it) errorAccountNumberObserver.set(
                "Coloca los ${financialEntityDigits.get()} digitos de tu número de cuenta"
            )
            else errorAccountNumberObserver.set("")
        }
    }

    /**
     * The checks short-circuit, so the e-mail and number validators, and the error texts they set,
     * run only once all three indexes are chosen and a number is typed.
     */
    fun refreshSaveButton() {
        (financialEntitySelected >= 0
                && accountTypeSelected >= 0
                && currencySelected >= 0
                && !accountNumberObservable.get().isNullOrEmpty()
                && validateEmail() && validateAccountNumber()).also {
            saveEnabled.set(it)
            if (shouldUpdateState) {
                // Hidden while the form still holds the stored account data
                val stored = storedAccountBank()
                visibility.set(
                    if (
                        stored != null &&
                        stored.bank?.bankCode == financialEntityObservable.get()?.bankCode &&
                        stored.numberAccount == accountNumberObservable.get() &&
                        stored.mail == mailAccountBankObservable.get() &&
                        stored.currency?.code == currencyObservable.get()?.code &&
                        stored.accountType?.accountTypeCode == accountTypeObservable.get()?.accountTypeCode
                    ) View.GONE else View.VISIBLE
                )
            }
        }
    }

    /**
     * Null until loadAccountBank has set accountBankRefund, so callers can use it before any load.
     */
    private fun storedAccountBank(): AccountBank? =
        if (::accountBankRefund.isInitialized) accountBankRefund else null

    /**
     * Only exposes the banks flow; filling financialBanks from it is left to the screen.
     */
    fun loadFinancialBanks(): LiveData<List<Bank>> {
        return refundUseCase.instructions.observeBanks().asLiveData()
    }

    /**
     * A non-negative position must be inside financialBanks. For bank code "4" the digit count is
     * left as it was until an account type picks it; a negative position clears the bank and
     * everything after it.
     */
    fun onFinancialEntitySelected(position: Int) {
        financialEntitySelected = position
        if (position >= 0) {
            val bank = financialBanks[position]
            financialEntityObservable.set(bank)
            if (bank.bankCode != "4") {
                financialEntityDigits.set(financialBanks[financialEntitySelected].id)
            }
            resetFromCombo(1)
        } else {
            financialEntityObservable.set(null)
            resetFromCombo(0)
        }
    }

    /**
     * Reads financialBanks at financialEntitySelected, so a bank must be chosen before a
     * non-negative position is passed here.
     */
    fun onAccountTypeSelected(position: Int) {
        accountTypeSelected = position
        if (position >= 0) {
            val type = accountTypes[position]
            val bank = financialBanks[financialEntitySelected]

            accountTypeObservable.set(type)

            // For bank code "4" the number of digits depends on the account type
            if (bank.bankCode == "4") {
                // Type "A" needs 14 digits, "C" and "M" need 13; any other type falls back to the
                // bank's id.
                when (type.accountTypeCode) {
                    "A" -> financialEntityDigits.set(14)
                    "C", "M" -> financialEntityDigits.set(13)
                    else -> financialEntityDigits.set(financialBanks[financialEntitySelected].id)
                }
            }
            resetFromCombo(2)
        } else {
            accountTypeObservable.set(null)
            resetFromCombo(1)
        }
    }

    /**
     * A non-negative position must be inside currencies; choosing one enables and clears the
     * account number.
     */
    fun onCurrencySelected(position: Int) {
        currencySelected = position
        if (position >= 0) {
            currencyObservable.set(currencies[currencySelected])
            resetFromCombo(3)
        } else {
            currencyObservable.set(null)
            resetFromCombo(2)
        }
    }

    suspend fun loadAccountBank(
        affiliate: Affiliate,
        productRefund: ProductRefund
    ) {
        try {
            val fetchAccountBank = refundUseCase.loadAccountBank(
                affiliate,
                productRefund
            )
            // A null result returns here, leaving accountBankRefund unset and the form untouched.
            accountBankRefund = fetchAccountBank ?: return
            // On the main thread: the form's fields are bound both ways to its views, which write back there, and the
            // screen fills the lists the restore picks from there.
            withContext(Dispatchers.Main) { restoreRefundState() }
        } catch (e: Exception) {
            // Any exception from the fetch or from the restore, such as a missing code in the
            // lists, is posted to both base LiveData fields instead of propagating.
            errors.value = e
            exceptions.value = e
        }
    }

    /**
     * loading and refundResult are set with value, so this must run on the main thread;
     * registerRefund's result is posted unchanged.
     */
    suspend fun sendRefund(productRefund: Refund) {
        loading.value = true
        val refund = refundUseCase.registerRefund(productRefund)
        refundResult.value = refund
    }
}
