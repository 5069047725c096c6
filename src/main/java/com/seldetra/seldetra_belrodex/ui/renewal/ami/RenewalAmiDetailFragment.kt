/*
 * Shows a renewal detail screen and wires its actions to a RenewalViewModel shared across the
 * nav_ami_renewal graph. initViews subscribes to the view model's LiveData and starts a coroutine
 * that fetches the renewal detail and fills the price, holder, document, policy and date fields.
 * initData reads the product and user arguments into the view model, builds the reusable
 * confirmation dialog and sets click handlers for the renew, benefits, contact and price-increase
 * actions. Each action first stores a flow on the view model. When contact data is incomplete, the
 * renew and contact actions route to the complete-data destination instead of opening a dialog.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.ami

import app.ui.button.OnProgressButtonListener
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import app.databinding.ClinicalDetailBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel
import app.data.assistance.capitalizeFirstWords
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackEventWithParams
import app.tracking.InsuranceTracking
import app.ui.renewal.ami.actions.AmiBaseDialogClick
import app.ui.renewal.ami.actions.AmiDetailConfirmClick
import app.ui.renewal.ami.actions.AmiDetailContactClick
import app.ui.renewal.ami.actions.AmiDetailErrorClick
import app.dialog.LayoutDialog
import unnamed.RenewalDialLambda

class RenewalAmiDetailFragment : BaseFragment() {

    private lateinit var binding: ClinicalDetailBinding
    private lateinit var confirmDialog: LayoutDialog

    /**
     * Scoping to the nav_ami_renewal graph lets other fragments in that graph share this instance,
     * including the product, user and flow written here.
     */
    val viewModel by navGraphViewModels<RenewalViewModel>(R.id.nav_ami_renewal)

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        // Throwables posted to viewModel.exceptions go to the base class's secondary error
        // handling, not the error dialog built in initViews.
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        // viewModel.errors is also observed in initViews, where each emission opens a general
        // error dialog.
        return arrayListOf(viewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is lateinit, so initViews and initData must only run after this assignment
        // or they throw on access.
        binding = DataBindingUtil.inflate<ClinicalDetailBinding>(inflater, R.layout.fragment_renewal_ami_detail, container, false)
        return binding.root
    }

    private fun navigateToCompleteData() {
        // Reached from both the renew button and the contact link when isContactDataComplete
        // returns false.
        val navController = NavHostFragment.findNavController(this)
        navController.navigate(ActionOnlyNavDirections(R.id.toCompleteData))
    }

    override fun initViews() {
        // A true value calls showErrorDialog on the host activity and false calls hideErrorDialog.
        // Any exception from the BaseActivity cast or these calls is caught and dropped, so it
        // never leaves the observer.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            try {
                (requireActivity() as BaseActivity).run { if (it) showErrorDialog() else hideErrorDialog() }
            } catch (e: Exception) {
            }
        })

        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and never writes to a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val item = viewModel.getRenewalDetail(false)
            // The price text is split on the dot, so "123.45" gives "123" for the integer view and
            // ".45" for the decimal view.
            val parts = item.renewalPrice.toString().split(".")
            binding.tvNewPriceInt.text = parts[0]
            // This index requires the price text to contain a dot.
            binding.tvNewPriceDecimal.text = ".${parts[1]}"
            // The current price is shown with the literal prefix "S/", for example "S/99.9".
            binding.tvCurrentPrice.text = "S/${item.currentPrice}"
            binding.tvHolder.text = item.holderName.capitalizeFirstWords()
            binding.tvDocument.text = item.documentNumber
            binding.tvPolicy.text = item.policyNumber
            binding.tvStartDate.text = item.startDate
            binding.tvEndDate.text = item.endDate
        }

        // Only true navigates to the success destination, and false emissions are ignored.
        viewModel.renewalSuccess.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.toSuccess))
            }
        }

        // When loading9 turns false, the renewal event is tracked and the confirmation dialog is
        // dismissed. confirmDialog is lateinit, so it must be assigned in initData before this
        // value emits false.
        viewModel.loading9.observe(viewLifecycleOwner) {
            if (!it) {
                trackEventWithParams("Renovar Seguro Salud", hashMapOf("app.event.name" to "trackHealthInsuranceRenewal"))
                confirmDialog.dismiss()
            }
        }
        viewModel.errors.observe(viewLifecycleOwner) {
            InsuranceTracking.trackHealthRenewalError()
            // Each error emission builds and shows a new dialog from the same layout as the
            // confirmation dialog, with error texts and icon. Its accept button is handled by
            // AmiDetailErrorClick with this fragment.
            LayoutDialog(R.layout.ui_kit_cross_dialog) { dialog ->
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ui_kit_ic_person_surprise)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.error_general_title)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.error_general)
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(getString(R.string.understood))
                dialog.mView.findViewById<View>(R.id.dialog_close).setDebouncedClickListener {
                    dialog.dismiss()
                }
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(
                    AmiDetailErrorClick(this@RenewalAmiDetailFragment)
                )
            }.show(childFragmentManager, "Error")
        }
        viewModel.consultantEmailSent.observe(viewLifecycleOwner) { wasSent: Boolean ->
            if (wasSent) {
                // Only a true value starts MainActivity, and false is ignored.
                MainActivity.start(requireActivity())
            }
        }
    }

    override fun initData() {
        // This dialog is built once and reused for every renew press, unlike the other dialogs,
        // which are created per click.
        confirmDialog = LayoutDialog(R.layout.ui_kit_cross_dialog) { dialog ->
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_happy_person_2)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.dialog_renewal_confirmation_title)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.dialog_renewal_confirmation_body)
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(getString(R.string.renew))
            dialog.mView.findViewById<View>(R.id.dialog_close).setDebouncedClickListener {
                dialog.dismiss()
            }
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(
                AmiDetailConfirmClick(this@RenewalAmiDetailFragment)
            )
        }

        trackEvent("Seguros:Seguro Salud:Poliza:Renovar", "Seguros", "Renovar Seguro Salud")

        // Both arguments must be present, because the !! throws a NullPointerException if either
        // is missing. They are stored on the shared view model for the rest of the flow.
        viewModel.product = arguments?.getParcelable<Product>("product")!!
        viewModel.user = arguments?.getParcelable<User>("user")!!

        binding.btnRenew.setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
            // The flow is set before the contact-data check, so the view model holds RENEW
            // whichever branch follows.
            viewModel.flow = RenewalViewModel.Flow.RENEW
            if (viewModel.isContactDataComplete()) {
                trackEvent("Seguros:Seguro Salud:Poliza:Renovar:Confirmar", "Seguros", "Renovar Seguro Salud")
                confirmDialog.show(childFragmentManager, "Confirm")
            } else navigateToCompleteData()
        } })

        binding.tvAdditionalBenefits.setDebouncedClickListener {
            InsuranceTracking.trackHealthRenewClick("Ver beneficios adicionales")
            LayoutDialog(R.layout.dialog_renewal_ami_benefits) { dialog ->
                dialog.mView.findViewById<ProgressButton>(R.id.btnRenew).setOnClickButtonListener(AmiBaseDialogClick(dialog))
                dialog.mView.findViewById<View>(R.id.ivClose).setDebouncedClickListener {
                    dialog.dismiss()
                }
            }.show(childFragmentManager, "Benefits")
        }

        binding.tvContact.setDebouncedClickListener {
            // PHONE is recorded before branching, so the complete-data screen and the contact
            // dialog both see it on the shared view model.
            viewModel.flow = RenewalViewModel.Flow.PHONE
            InsuranceTracking.trackHealthRenewClick("Contactarme con un asesor")
            if (viewModel.isContactDataComplete()) {
                LayoutDialog(R.layout.dialog_renewal_contact_consultant) { dialog ->
                    dialog.mView.findViewById<View>(R.id.dialog_close).setDebouncedClickListener {
                        dialog.dismiss()
                    }
                    dialog.mView.findViewById<ProgressButton>(R.id.btnAccept).setOnClickButtonListener(
                        AmiDetailContactClick(this@RenewalAmiDetailFragment)
                    )
                    dialog.mView.findViewById<TextView>(R.id.tvCall).setDebouncedClickListener {
                        // The call link invokes RenewalDialLambda with 1 and this fragment.
                        RenewalDialLambda(1, this@RenewalAmiDetailFragment).invoke()
                    }
                }.show(childFragmentManager, "Contact")
            } else navigateToCompleteData()
        }

        binding.tvWhyPriceIncrease.setDebouncedClickListener {
            InsuranceTracking.trackHealthRenewClick("¿Por que aumenta la prima?")
            // A fresh RenewalAmiPrimeIncreaseInfoDialog is shown on each click under the
            // "PrimeIncrease" tag.
            RenewalAmiPrimeIncreaseInfoDialog().show(childFragmentManager, "PrimeIncrease")
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
