/*
 * Drives the account step of the refund flow: the layout is bound to the account view model, whose
 * option lists are filled from the hosting RefundActivity, and a saved account is either restored
 * or loaded for the refund's affiliate and product. Tapping a field requests an options list,
 * which opens as a bottom sheet. Continue copies the picks onto the activity's shared refund and
 * sends it, and a non-empty refund id coming back advances the activity.
 */
package app.refund.account.ui

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.booleanToInt
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.databinding.RefundAccountBinding
import app.model.AccountBank
import app.refund.pager.Refreshable
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.RefundAccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.databinding.ObservableField
import unnamed.RefundAccountOptionsLambda

/** The chosen value of an observable field, read as the account step's summary reads it. */
private val <T> ObservableField<T>.value: T? get() = get()

class RefundAccountFragment : BaseFragment(), Refreshable {

    val accountViewModel: RefundAccountViewModel by viewModel()
    val viewModel get() = accountViewModel
    private val userViewModel: UserViewModel by viewModel()

    lateinit var binding: RefundAccountBinding

    // There are no secondary error sources; a new empty list is returned on each call.
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    // Only the view model's errors feed the primary error handling.
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(
            viewModel.errors
        )
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to the container; binding is lateinit, so it must be set here
        // before initData reads it.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)




        return binding.root
    }

    override fun initViews() {
        // Each options list opens as a bottom sheet whose pick goes to the view model through the
        // step's option listener; the discard request goes back through the refund screen.
        viewModel.optionsListEvent.observe(this) { type ->
            when (type) {
                RefundOptionType.BANKS -> RefundAccountOptionsLambda(0, this)()
                RefundOptionType.ACCOUNT_TYPES -> RefundAccountOptionsLambda(1, this)()
                RefundOptionType.CURRENCIES -> RefundAccountOptionsLambda(2, this)()
                else -> Unit
            }
        }
        viewModel.dialogEvent.observe(this) {
            // The cancel button posts REFUND_DISCARD, so cancelling ends here as a back press;
            // other dialog types are ignored.
            if (it.type == DialogEvent.REFUND_DISCARD) activity?.onBackPressed()
        }
        // User data
        userViewModel.fetchUser().observe(this) {
        }
        // While loading, the save button is off and digitsVisibility follows the loading flag;
        // when loading ends, the save button is turned back on.
        viewModel.loading.observe(this) {
            viewModel.digitsVisibility.set(it.booleanToInt())
            viewModel.saveEnabled.set(!it)
        }

        // keep the save button disabled while loading8 is false

        viewModel.loading.observe(this) {
            // Registered after the observer above, so on the same emission a false loading8
            // overrides the saveEnabled value that observer just set.
            if (viewModel.loading8.value == false) {
                viewModel.saveEnabled.set(false)

            }

        }

        viewModel.refundResult.observe(this) {
            // An empty result is ignored; a non-empty one is the new refund id, stored on the
            // shared refund before the snackbar and the move to the next step.
            if (it.isNotEmpty()) {
                (activity as RefundActivity).refund.idRefund = it
                CustomSnackbar.findParentView(binding.continueButton)?.let { group ->
                    context?.let { ctx ->
                        CustomSnackbar.make(
                            group,
                            getString(R.string.text_auto_save),
                            7000,
                            R.drawable.ic_icon_info_green,
                            ctx,
                            "ir al inicio.",
                            this@RefundAccountFragment,
                            R.color.color_toast_background, R.color.SS300, R.color.dell,
                            null
                        ).show()
                    }
                }

                (activity as RefundActivity).goToNextStep()

            }
        }


    }

    companion object {
        const val defaultIndex = 0

    }

    override fun initData() {

        binding.setRefundAccountViewModel(viewModel)

        // restore the saved account data, or load it for the affiliate's product

        val refund = (activity as RefundActivity).refund


        // sendRefund sets amount to 4, so a refund that was already sent and validated passes
        // here: amount 4 with validated true restores the saved account, while amount 3 or an
        // unvalidated refund falls through to loading.
        if (refund.amount > 3 && refund.validated) {
            populateFromActivity()
            // Rebuilt from the shared refund's fields and set before restoreRefundState is called.
            viewModel.accountBankRefund = AccountBank(
                refund.bank,
                refund.accountType,
                refund.currency,
                refund.accountNumber,
                refund.observation
            )

            viewModel.restoreRefundState()




        } else if (refund.product != null && refund.affiliate != null){
            // Loads only when both product and affiliate are present; if neither branch runs, the
            // form starts from the option lists alone.
            viewModel.executeSuspend { viewModel.loadAccountBank(refund.affiliate!!, refund.product!!) }
        }


        // Runs on every path, so the option lists are filled even when the restore branch has
        // already filled them.
        populateFromActivity()


        binding.bankInput.setDebouncedClick {
            viewModel.showOptionsList(RefundOptionType.BANKS)
        }

        binding.idInput.setDebouncedClick {
            viewModel.showOptionsList(RefundOptionType.ACCOUNT_TYPES)
        }

        binding.accountInput.setDebouncedClick {
            viewModel.showOptionsList(RefundOptionType.CURRENCIES)
        }

        // Leaving the form container sends UNKNOWN, which the options observer maps to no bottom
        // sheet.
        binding.formContainer.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    viewModel.showOptionsList(RefundOptionType.UNKNOWN)
                }
            }


        binding.continueButton.setOnClickListener {


            sendRefund()

        }


        binding.cancelButton.setDebouncedClick {
            // UNKNOWN goes first so that no options list is requested, then the discard event that
            // the dialog observer turns into a back press.
            viewModel.showOptionsList(RefundOptionType.UNKNOWN)
            viewModel.dialogEvent.postValue(
                DialogEvent(DialogEvent.REFUND_DISCARD, "")
            )
        }


    }


    fun sendRefund() {


            // Missing selections become empty strings in the tracking label; for example, bank A,
            // type B and no currency give "A- B - ".
            val bankId = viewModel.financialEntity.value?.name ?: ""

            val typeAccountId = viewModel.accountType.value?.name ?: ""

            val currencyId = viewModel.currency.value?.currencyType ?: ""
            trackEvent(
                "Action", "Tramites", "Realizar Reembolso Salud", "Cuenta abono",
                bankId + "- " + typeAccountId + " - " + currencyId
            )





            (activity as RefundActivity).refund.apply {

                bank = viewModel.financialEntity.value
                accountType = viewModel.accountType.value
                currency = viewModel.currency.value
                accountNumber = viewModel.accountNumber.value
                observation = viewModel.email.value
                // This is the marker that initData tests with amount > 3 to restore this account
                // when the step is shown again.
                amount = 4

            }
            // The step advances only once refundResult holds a non-empty value, as observed in
            // initViews.
            viewModel.executeWithoutDispatcher { viewModel.sendRefund((activity as RefundActivity).refund) }


    }

    private fun populateFromActivity() {
        // Requires a RefundActivity host; any other host throws a ClassCastException here.
        val actActivity = (activity as RefundActivity)
        val refundViewModel = viewModel

        // Each list is cleared before the activity's values are copied in, so repeated calls
        // replace entries rather than duplicate them.
        refundViewModel.financialBanks.clear()
        refundViewModel.financialBanks.addAll(actActivity.banks)


        refundViewModel.currencies.clear()
        refundViewModel.currencies.addAll(actActivity.currencies)


        refundViewModel.accountTypes.clear()
        refundViewModel.accountTypes.addAll(actActivity.accountTypes)



    }

    override fun onViewDetached() {}

    override fun onResume() {
        super.onResume()
        trackScreen(
            "Tramites:Realizar Reembolso Salud:Cuenta abono",
            "Tramites",
            "Realizar Reembolso Salud"
        )
        // Reports "Con datos" or "Sin datos" depending on the view model's shouldUpdateState flag.
        trackEvent(
            "Metadata",
            "Datos Cuenta Abono",
            if (viewModel.shouldUpdateState) "Con datos" else "Sin datos"
        )

        // Banks are reloaded on every resume, not only the first time the step is shown.
        viewModel.loadFinancialBanks()

    }






    override fun refresh() {
        // Restarts the main screen with the application context and finishes the refund activity;
        // with no activity attached, nothing happens.
        activity?.applicationContext?.let {
            MainActivity.start(
                it
            )
        }
        activity?.finish()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
