/*
 * Shows the details of one vehicle insurance renewal and starts the renew, affiliate-card and
 * contact-a-consultant flows from it. initData reads the product and user from the fragment
 * arguments into the shared RenewalViewModel, builds the confirmation dialog and wires the click
 * handlers. initViews loads the renewal detail in a coroutine, fills the bound views and
 * subscribes to the view model's LiveData, which reacts with navigation, error dialogs or
 * dismissing the confirmation dialog. The plate field links the two parts: it is filled once the
 * detail loads and then passed to every navigation action and tracking call.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.veh

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.ui.button.OnProgressButtonListener
import app.dialog.LayoutDialog
import app.tracking.InsuranceTracking
import app.data.assistance.capitalizeFirstWords
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.trackEvent
import app.renewal.args.ToAffiliateCardAction
import app.renewal.args.ToCompleteDataAction
import app.renewal.args.ToSuccessAction
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import app.assistance.sel.question.callNumber
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import app.databinding.ItemDetailBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel

class RenewalDetailFragment : BaseFragment() {

    /**
     * Scoped to the nav_veh_renewal graph, so the same instance, including the flow value set
     * here, stays available to other destinations in that graph until the graph leaves the back
     * stack.
     */
    val viewModel: RenewalViewModel by navGraphViewModels(R.id.nav_veh_renewal)

    private lateinit var binding: ItemDetailBinding
    private lateinit var confirmDialog: LayoutDialog
    /**
     * Stays empty until the renewal detail has loaded, so a click before then sends an empty plate
     * to navigation and tracking.
     */
    private var plate = ""

    override fun getSecondaryErrorSubjects() = arrayListOf(viewModel.exceptions)
    override fun getPrimaryErrorSubjects() = arrayListOf(viewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates R.layout.fragment_renewal_veh_detail through DataBindingUtil and keeps the
        // binding, which both initViews and initData use after this runs.
        val view = DataBindingUtil.inflate<ItemDetailBinding>(inflater, R.layout.fragment_renewal_veh_detail, container, false)
        binding = view
        return view.root
    }

    override fun initViews() {
        // The cast to BaseActivity and both dialog calls are inside a try, so any exception they
        // throw is swallowed and the loading change is ignored.
        viewModel.loading.observe(viewLifecycleOwner, { bool ->
            try {
                (requireActivity() as BaseActivity).run { if (bool) showErrorDialog() else hideErrorDialog() }
            } catch (e: Exception) {
                // The activity may not be available yet
            }
        })

        // Launched in the view lifecycle scope, so the request and the view updates are cancelled
        // if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val item = viewModel.getRenewalDetail(true)
            binding.cvAffiliate.visibility =
                if(item.showAffiliateCard) View.VISIBLE
                else View.GONE

            // Splits each price's text at the decimal point to fill separate integer and decimal
            // views. For example, a price whose text is 1250.5 shows as 1250 and .5.
            val renewalParts = item.renewalPrice.toString().split(".")
            val promoParts = item.discountedPrice.toString().split(".")

            binding.tvNewPriceInt.text = renewalParts[0]
            binding.tvNewPriceDecimal.text = ".${renewalParts[1]}"

            binding.tvPromoPriceInt.text = promoParts[0]
            binding.tvPromoPriceDecimal.text = ".${promoParts[1]}"

            binding.tvCurrentPrice.text = "$" + item.currentPrice
            binding.tvHolder.text = item.holderName.capitalizeFirstWords()
            binding.tvDocument.text = item.documentNumber
            binding.tvPlate.text = item.plate
            binding.tvPolicy.text = item.policyNumber
            binding.tvStartDate.text = item.startDate
            binding.tvEndDate.text = item.endDate


            // Saved so later clicks, tracking calls and navigation actions reuse the loaded plate.
            plate = item.plate

            trackEvent(
                "Seguros:Seguro Vehicular:Poliza:Renovar",
                "Seguros",
                "Renovar Seguro Vehicular",
                hashMapOf<String, String>().apply {
                    item.plate?.let {
                        this["app.plate.number"] = it
                    }
                }
            )
        }

        // Only a true value navigates to the success screen, carrying the plate saved when the
        // detail loaded.
        viewModel.renewalSuccess.observe(viewLifecycleOwner, { success ->
            if (success) {
                findNavController()
                    .navigate(
                        ToSuccessAction(plate)
                    )
            }
        })

        // Closes the confirmation dialog once loading ends, whether the renewal succeeded or
        // failed. confirmDialog is only assigned in initData, so that must have run before this
        // LiveData emits false.
        viewModel.loading9.observe(viewLifecycleOwner, { isLoading ->
            if (!isLoading) {
                confirmDialog.dismiss()
            }
        })

        // Each error emission records a tracking event and opens a new generic error dialog whose
        // close and accept buttons only dismiss it.
        viewModel.errors.observe(viewLifecycleOwner, { error ->
            InsuranceTracking.trackVehicleRenewalError(
                plate = plate
            )

           LayoutDialog(R.layout.ui_kit_cross_dialog) { dialog ->
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                    .setImageResource(R.drawable.ui_kit_ic_person_surprise)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                    getString(R.string.error_general_title)

                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                    getString(R.string.error_general)

                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(getString(R.string.understood))

                dialog.mView.findViewById<View>(R.id.dialog_close).setOnSafeClickListener {
                    dialog.dismiss()
                }

                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                    dialog.dismiss()
                } })
            }.show(childFragmentManager, "Error")
        })

        // After the consultant email is reported as sent, the app goes to MainActivity.
        viewModel.consultantEmailSent.observe(viewLifecycleOwner, { consultantEmailSent ->
            if (consultantEmailSent) {
                MainActivity.start(requireActivity())
            }
        })

    }

    override fun initData() {

        // Built once and reused: renewClick shows it, and the loading9 observer dismisses it.
        confirmDialog = LayoutDialog(R.layout.ui_kit_cross_dialog) { dialog ->
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                .setImageResource(R.drawable.ic_happy_person_2)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                getString(R.string.dialog_renewal_confirmation_title)

            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                getString(R.string.dialog_renewal_confirmation_body)

            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(getString(R.string.renew))

            dialog.mView.findViewById<View>(R.id.dialog_close).setOnSafeClickListener {
                dialog.dismiss()
            }

            // Accepting starts the vehicular renewal. The dialog stays open until loading9 reports
            // that loading has finished.
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                viewModel.applyRenewal(TypeInsurance.VEHICULAR)
            } })
        }

        // Hidden until the loaded detail sets showAffiliateCard.
        binding.cvAffiliate.visibility = View.GONE

        // Both arguments are required. If either "product" or "user" is missing, the !! throws a
        // NullPointerException.
        viewModel.product = arguments?.getParcelable<Product>("product")!!

        viewModel.user = arguments?.getParcelable<User>("user")!!

        binding.btnRenew.setOnClickButtonListener(object: OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // The flow is set before the contact-data check so that, if the user is sent to
                // complete their data, the shared view model still records which action started
                // it. The affiliate and contact handlers below follow the same pattern.
                viewModel.flow = RenewalViewModel.Flow.RENEW
                if (viewModel.isContactDataComplete()) {

                    trackEvent(
                        "Seguros:Seguro Vehicular:Poliza:Renovar:Confirmar",
                        "Seguros",
                        "Renovar Seguro Vehicular",
                        hashMapOf<String, String>().apply {
                            plate?.let {
                                this["app.plate.number"] = it
                            }
                        }
                    )

                    confirmDialog.show(childFragmentManager,  "Confirm")

                } else {
                    navigateToCompleteData()
                }
            }
        })

        // Opens the affiliate card screen only when the contact data is complete. Otherwise it
        // sends the user to the complete-data screen first.
        binding.cvAffiliate.setOnSafeClickListener {
            viewModel.flow = RenewalViewModel.Flow.AFFILIATE
            if (viewModel.isContactDataComplete()) {
                findNavController()
                    .navigate(ToAffiliateCardAction(plate))
            } else {
                navigateToCompleteData()
            }
        }

        binding.tvAdditionalBenefits.setOnSafeClickListener {
            InsuranceTracking.trackVehicleRenewClick(
                "Ver beneficios adicionales",
                plate
            )

            // The benefits dialog is informational. Both its renew button and its close icon only
            // dismiss it.
            LayoutDialog(R.layout.dialog_renewal_benefits) { dialog ->
                dialog.mView.findViewById<ProgressButton>(R.id.btnRenew).setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                    dialog.dismiss()
                } })

                dialog.mView.findViewById<View>(R.id.ivClose).setOnSafeClickListener {
                    dialog.dismiss()
                }
            }.show(childFragmentManager, "Benefits")
        }

        binding.tvContact.setOnSafeClickListener {
            InsuranceTracking.trackVehicleRenewClick(
                "Contactarme con un asesor",
                plate
            )

            viewModel.flow = RenewalViewModel.Flow.PHONE

            // With complete contact data, the consultant dialog lets the user either request an
            // email, whose result comes back through consultantEmailSent, or dial the renewal
            // number directly.
            if (viewModel.isContactDataComplete()) {
                LayoutDialog(R.layout.dialog_renewal_contact_consultant) { dialog ->
                    dialog.mView.findViewById<View>(R.id.dialog_close).setOnSafeClickListener {
                        dialog.dismiss()
                    }

                    dialog.mView.findViewById<ProgressButton>(R.id.btnAccept).setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                        viewModel.sendConsultantEmail()
                    } })

                    dialog.mView.findViewById<TextView>(R.id.tvCall).setOnSafeClickListener {
                        callNumber(this@RenewalDetailFragment, getString(R.string.number_renewal))
                    }
                }.show(childFragmentManager, "Contact")
            } else {
                navigateToCompleteData()
            }
        }
    }

    /**
     * Shared by all three flows. It passes the plate, which is still empty if the detail has not
     * loaded yet.
     */
    private fun navigateToCompleteData() {
        findNavController()
            .navigate(ToCompleteDataAction(plate))
    }
}
