/*
 * Shows a financing plan's detail: totals, paid and remaining amounts, the dues list, an
 * informative card and an update message. initData binds the shared view model and copies the
 * activity's product into it. initViews observes getDetailPlan, fills the views and swaps loading
 * for content. onResume reads the activity's updateData to choose between showing the message and
 * showing the card.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.trackEvent
import app.databinding.FinancingBinding
import app.payment.dues.DuesPlanAdapter
import app.ui.paymentplan.PlanDetailCardClickListener
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.PaymentPlanActivity

class PlanDetailFragment : BaseFragment() {
  companion object {
    const val PLAN_INDEX = 0
  }
  /**
   * Scoped to the activity, so financingPlan stored here is seen by other fragments of the same
   * activity.
   */
  val viewModel: FinancingViewModel by activityViewModels()
  private val adapter by lazy { DuesPlanAdapter() }
  lateinit var binding: FinancingBinding
  override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
  /**
   * Only the view model's errors stream is offered to the base class as a primary error source.
   * The secondary list is empty.
   */
  override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_detail, container, false)
    return binding.root
  }

  override fun initViews() {
    viewModel.getDetailPlan().observe(
      this,
      Observer { dataPlaning ->
        viewModel.financingPlan = dataPlaning
        binding.planOption = dataPlaning
        // Each amount line joins the currency type, a space and the formatted amount. For example,
        // a currency type of USD gives "USD " followed by the formatted total.
        binding.planDetailTotal.text =
          dataPlaning.currency?.currencyType + " " +
            dataPlaning.planDetails?.totalAmountResume?.formatAmount()
        binding.duesAmount.text =
          dataPlaning.currency?.currencyType + " " +
            dataPlaning.coverage?.amountPaid?.formatAmount()
        binding.duesAmount2.text =
          dataPlaning.currency?.currencyType + " " +
            dataPlaning.coverage?.restOfPayment?.formatAmount()
        adapter.currency = dataPlaning.currency
        adapter.submitList(dataPlaning.planDetails?.feeResume)
        // If financing is null, the card is left untouched. Null text fields become empty strings,
        // and a null isActive hides the card.
        dataPlaning.financing?.run {
          binding.informativeCard.apply {
            buttonText = link ?: ""
            subtitleCardText = description ?: ""
            titleCardText = title ?: ""
            informativeImage = image ?: ""
            setCardVisible(isActive ?: false)
          }
        }
        viewModel.loadingVisibility.set(View.GONE)
        viewModel.contentVisibility.set(View.VISIBLE)
      }
    )
  }

  override fun initData() {
    binding.viewModel = viewModel
    binding.financingDetail = adapter
    binding.lifecycleOwner = this
    // The cast throws ClassCastException if this fragment is hosted by any other activity.
    viewModel.product = (activity as PaymentPlanActivity).product
    binding.informativeCard.setOnButtonListener(PlanDetailCardClickListener(this))
  }

  override fun onResume() {
    super.onResume()
    (activity as PaymentPlanActivity).updateData?.let { update ->
      trackEvent("Financiar Cuotas", mapOf("app.event.name" to "trackFinancingChangePaymentPlan"))
      binding.messageText.text = update.updateInformation
      // Code 10100 shows the message and hides the informative card. Any other code hides the
      // message and shows the card.
      if (update.code == 10100) {
        viewModel.messageVisibility.set(View.VISIBLE)
        binding.informativeCard.setCardVisible(false)
      } else {
        viewModel.messageVisibility.set(View.GONE)
        binding.informativeCard.setCardVisible(true)
      }
    }
  }

  override fun onViewDetached() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
