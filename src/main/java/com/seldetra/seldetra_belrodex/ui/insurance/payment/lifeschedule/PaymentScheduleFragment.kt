/*
 * Shows a payment schedule: the layout is data-bound to the activity-shared PaymentViewModel, and
 * its LiveData fills a detail list and an informative card. Two PaymentObserver instances watch
 * the same paymentInfoLiveData, so each emission updates both the list (index 0) and the card
 * banner (index 1). The binding is lateinit, so createContentView must run before initViews and
 * initData use it.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment.lifeschedule

import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.dialog2.InformativeBottomSheet
import app.model.PaymentInformation
import app.databinding.PaymentFragmentBinding
import app.payment.adapter.PaymentDetailAdapter
import com.seldetra.components.cards.informative.InformativeCard
import app.assistance.sel.question.setVisible
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Displays a List of Payment Details.
 */
class PaymentScheduleFragment : BaseFragment() {

	companion object {
		private const val DEFAULT_INDEX: Int = 0
	}

	private lateinit var fragmentPaymentBinding: PaymentFragmentBinding
	/**
	 * Koin's sharedViewModel scopes this to the host activity, so other fragments there see the
	 * same instance.
	 */
	val viewModel: PaymentViewModel by sharedViewModel()
	private val paymentAdapter: PaymentDetailAdapter by lazy { PaymentDetailAdapter() }
	private lateinit var paymentInformation: PaymentInformation

	override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
		return arrayListOf(viewModel.exceptions)
	}

	override fun onViewDetached() {

	}

	override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
		return arrayListOf(viewModel.errors)
	}

	override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
		fragmentPaymentBinding =
			DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_payment_schedule, container, false
			)
		// Without a lifecycle owner, LiveData expressions in the layout would not refresh.
		fragmentPaymentBinding.lifecycleOwner = viewLifecycleOwner
		fragmentPaymentBinding.viewModel = viewModel
		return fragmentPaymentBinding.root
	}

	override fun initViews() {
		viewModel.paymentInfoLiveData.observe(
			viewLifecycleOwner,
			PaymentObserver(DEFAULT_INDEX)
		)
		viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> {
			// buttonVisibility is VISIBLE while loading is true and GONE otherwise.
			viewModel.buttonVisibility.set( if (it) View.VISIBLE else View.GONE)
		}
		)
		viewModel.paymentInfoLiveData.observe(
			viewLifecycleOwner,
			PaymentObserver(1)
		)
	}

	/**
	 * value picks which part of the screen this observer updates: DEFAULT_INDEX for the list, 1
	 * for the card banner.
	 */
	inner class PaymentObserver(
		private val value: Int
	) : Observer<Any> {
		override fun onChanged(t: Any?) {
			when (value) {
				DEFAULT_INDEX -> {
					// The cast is non-null here, so a null emission throws, while branch 1 accepts
					// null.
					val information = t as PaymentInformation
					paymentInformation = information
					// The rows come from paymentLiveData, not from the emitted info; if that has
					// no value, only paymentInformation is stored.
					viewModel.paymentLiveData.value?.let { payment ->
						paymentAdapter.submitList(payment.paymentDetails)
						// With an empty list the container is hidden and the scroll background
						// stays unchanged.
						fragmentPaymentBinding.containerLayout.setVisible(payment.paymentDetails.isNotEmpty())
						if (payment.paymentDetails.isNotEmpty()) {
							fragmentPaymentBinding.scrollView.setBackgroundColor(
								ContextCompat.getColor(
									requireContext(),
									R.color.N200
								)
							)
						}
						viewModel.contentVisibility.set(View.VISIBLE)
						// The error view is shown only when the description is non-empty.
						viewModel.errorVisibility.set(
							if (paymentInformation.description.isNotEmpty()) View.VISIBLE else View.GONE
						)
					}
				}
				1 -> {
					val paymentInformation = t as PaymentInformation?
					fragmentPaymentBinding.infoCard.buttonText = paymentInformation?.bannerInformation?.link ?: ""
					fragmentPaymentBinding.infoCard.titleCardText =
						paymentInformation?.bannerInformation?.title ?: ""
				}
			}
		}
	}

	override fun initData() {
		fragmentPaymentBinding.paymentMethod = paymentAdapter
		fragmentPaymentBinding.infoCard.setOnButtonListener(
			object : InformativeCard.ClickListener {
				// Needs paymentInformation to be set by an earlier index-0 emission; absent popup
				// fields become empty strings.
				override fun onClick(card: InformativeCard) = InformativeBottomSheet(
					paymentInformation.popupInformation?.title ?: "",
					paymentInformation.popupInformation?.titleBody ?: "",
					paymentInformation.popupInformation?.body ?: "",
					"Entendido",
					{ }
				).show(
					requireActivity().supportFragmentManager,
					InformativeBottomSheet::class.simpleName
				)
			}
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
