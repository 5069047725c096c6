/*
 * Shows a policy's payment screen from an activity-scoped view model. Observers on its live data
 * fill the detail list, the banner and the visibility flags. Click handlers open a help dialog and
 * start an account-state download behind a storage permission request. initViews and initData both
 * use the lateinit binding that createContentView assigns, so that method has to run first. The
 * help dialog reads the payment information kept by the first observer.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.dialog.LayoutDialog
import app.databinding.PaymentScreenBinding
import app.permission.PermissionRequester
import app.assistance.sel.question.gone
import app.assistance.sel.question.trackEvent as sendTrackPayload
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.showCrossDialog
import app.assistance.sel.question.showToast
import app.assistance.sel.question.visible
import app.assistance.sel.question.setVisibilityByInsurance as visibleForTypes
import app.ui.insurance.payment.ButtonClickListener
import app.ui.insurance.payment.DocumentStateObserver
import app.ui.insurance.payment.ProgressButtonListener
import app.payment.adapter.PaymentDetailAdapter
import app.model.PaymentInformation
import com.seldetra.components.button.ProgressButton
import com.seldetra.components.cards.informative.InformativeCard
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentFragment: BaseFragment() {

    /**
     * Activity-scoped and fetched without parameters, so its state, such as product, is shared
     * with other fragments of the same activity.
     */
    val viewModel: PaymentViewModel by sharedViewModel()

    private val paymentAdapter: PaymentDetailAdapter by lazy { PaymentDetailAdapter() }
    private lateinit var fragmentPaymentBinding: PaymentScreenBinding
    private lateinit var permissionManager: PermissionRequester
    /**
     * Assigned only by the payment-info observer; the help dialog reads it, so it must be set
     * before the informative card is clicked.
     */
    private lateinit var paymentInformation: PaymentInformation

    override fun getSecondaryErrorSubjects() = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrorSubjects() = arrayListOf(viewModel.errors)


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentPaymentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false)
        // Ties data-bound live data in the layout to the view's lifecycle, so updates stop once
        // the view is destroyed.
        fragmentPaymentBinding.lifecycleOwner = viewLifecycleOwner

        fragmentPaymentBinding.setViewmodel(viewModel)

        return fragmentPaymentBinding.root
    }

    override fun onViewDetached() {

    }

    override fun initViews() {
        viewModel.paymentInfoLiveData.observe(viewLifecycleOwner) {
            paymentInformation = it
            // Details show only if the payment list already holds a value when info arrives; a
            // later payment emission alone does not refresh these views here.
            viewModel.paymentLiveData.value?.let { paymentsDue ->
                paymentAdapter.submitList(paymentsDue.paymentDetails)
                viewModel.methodsVisibility.set(View.VISIBLE)
                fragmentPaymentBinding.constraintLayout2.visibleForTypes(viewModel.product, TypeInsurance.HEALTH, TypeInsurance.VEHICULAR)
                viewModel.contentVisibility.set(View.VISIBLE)
                // An empty description hides the error area; any text, even one character, shows
                // it.
                viewModel.errorVisibility.set(if (paymentInformation.description.isEmpty()) View.GONE else View.VISIBLE)
                viewModel.detailVisibility
                    .set(View.VISIBLE)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            viewModel.buttonVisibility
                .set(if (it) View.VISIBLE else View.GONE)
        }

        viewModel.paymentInfoLiveData.observe(viewLifecycleOwner){
            // A missing banner, or a null emission, leaves both card texts empty rather than null.
            fragmentPaymentBinding.informativeCard.buttonText = it?.bannerInformation?.link ?: ""
            fragmentPaymentBinding.informativeCard.titleCardText = it?.bannerInformation?.title ?: ""
        }
    }

    override fun initData() {

        // Only a denial is handled here; the granted path is the callback passed to each
        // requestPermissions call.
        permissionManager = PermissionRequester(
            fragment = this,
            onDeny = {
                context?.showToast(getString(R.string.write_and_read_external_storage_required))
            }
        )
        fragmentPaymentBinding.paymentTextDescription.visibleForTypes(viewModel.product, TypeInsurance.SOAT)

        fragmentPaymentBinding.setPayment(paymentAdapter)
        with(fragmentPaymentBinding.informativeCard){
            this.setOnButtonListener(object : InformativeCard.ClickListener {
                override fun onClick(card: InformativeCard) {
                    sendTrackPayload("Action", "Seguros", "Detalle", "Pagos", "\u00bfComo pago mi seguro?")
                    // Title and body come from paymentInformation's popup data, and a null popup
                    // leaves both null. The close and accept listeners are each built around the
                    // same dialog.
                    requireActivity().showCrossDialog(R.layout.ui_kit_cross_dialog, true) { dialog: LayoutDialog ->
                        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(ButtonClickListener(dialog))
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ui_kit_ic_person_surprise)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = paymentInformation.popupInformation?.title
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = paymentInformation.popupInformation?.body
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).buttonText = this@PaymentFragment.getString(R.string.understand)
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(ProgressButtonListener(dialog))
                    }
                }
            })
        }

        fragmentPaymentBinding.paymentBtnDownloadAccountState.setSafeClickListener {
            // Each granted click starts a new download and observes the returned live data with
            // the fragment itself as owner.
            permissionManager.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                sendTrackPayload("Action", "Seguros", "Detalle", "Pagos", "Descargar Estado de cuenta")
                viewModel.downloadDocument().observe(this, DocumentStateObserver(DownloadDocumentHolder(this)))
            }
        }

        // Renewable products show the action-button layout and hide cl; for other products this
        // code leaves both as the layout sets them.
        if(viewModel.product.renewable) {
            fragmentPaymentBinding.layoutActionButton.visible()
            fragmentPaymentBinding.cl.gone()
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
