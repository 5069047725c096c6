/*
 * Backs four no-argument actions on RefundAccountFragment, chosen by kind. Kinds 0, 1 and 2 each
 * build an InsuredListBottomSheet from the fragment's view model and show it on the child fragment
 * manager. Each sheet gets a title string, the option list, the current selection and a listener
 * bound to the fragment. Kind 3 drops focus from the account and amount inputs, restores the
 * refund state and sets the view model's visibility to View.GONE. Any other kind throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import app.model.BankAccounts
import app.ui.dialog.InsuredListBottomSheet
import app.refund.account.ui.RefundAccountFragment
import com.seldetra.entities.AccountType
import com.seldetra.entities.Currency
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.AccountTypeOptionListener
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.CurrencyOptionListener
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.FinancialEntityOptionListener
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// kind 0..2 open the financial entity, account type and currency pickers;
// kind 3 clears the input focus and restores the refund state.
class RefundAccountOptionsLambda(
    val kind: Int,
    val target: Any,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        throw NullPointerException()
                    }
                    val refundAccountFragment = target as RefundAccountFragment
                    val myViewModel = refundAccountFragment.viewModel
                    // Both inputs lose focus before restoreRefundState runs, and visibility is
                    // changed only after the state is restored.
                    refundAccountFragment.binding.accountInput.clearFocus()
                    refundAccountFragment.binding.amountInput.clearFocus()
                    myViewModel.restoreRefundState()
                    // View.GONE removes the bound view from layout, not just from sight, unlike
                    // View.INVISIBLE.
                    myViewModel.visibility.set(View.GONE)
                    return Unit
                }
                val refundAccountFragment = target as RefundAccountFragment
                // The tag joins the sheet's class name with Currency's simple name. The three
                // pickers therefore differ only by suffix and do not share one tag in the child
                // fragment manager.
                InsuredListBottomSheet(
                    refundAccountFragment.getString(R.string.refund_currency),
                    refundAccountFragment.viewModel.currencies,
                    refundAccountFragment.viewModel.currencySelected,
                    CurrencyOptionListener(refundAccountFragment)
                ).show(
                    refundAccountFragment.childFragmentManager,
                    InsuredListBottomSheet::class.simpleName + Currency::class.simpleName
                )
                return Unit
            }
            val refundAccountFragment = target as RefundAccountFragment
            // Same construction as the currency picker, but it uses accountTypes,
            // accountTypeSelected and a tag ending in AccountType's name.
            InsuredListBottomSheet(
                refundAccountFragment.getString(R.string.refund_account_type),
                refundAccountFragment.viewModel.accountTypes,
                refundAccountFragment.viewModel.accountTypeSelected,
                AccountTypeOptionListener(refundAccountFragment)
            ).show(
                refundAccountFragment.childFragmentManager,
                InsuredListBottomSheet::class.simpleName + AccountType::class.simpleName
            )
            return Unit
        }
        // The selection already held by the view model is passed along with the list of banks. The
        // chosen entity comes back through FinancialEntityOptionListener, which holds this
        // fragment.
        val refundAccountFragment = target as RefundAccountFragment
        InsuredListBottomSheet(
            refundAccountFragment.getString(R.string.refund_financial_entity),
            refundAccountFragment.viewModel.financialBanks,
            refundAccountFragment.viewModel.financialEntitySelected,
            FinancialEntityOptionListener(refundAccountFragment)
        ).show(
            refundAccountFragment.childFragmentManager,
            InsuredListBottomSheet::class.simpleName + BankAccounts::class.simpleName
        )
        return Unit
    }
}
