/*
 * Collects a phone number and email for a health renewal, validates them, and then acts according
 * to the shared RenewalViewModel's flow. RENEW opens a confirmation dialog that calls
 * applyRenewal. PHONE opens a consultant-contact dialog, and AFFILIATE only saves the edited
 * contact data. The view model is scoped to the nav_ami_renewal graph, so the user and flow come
 * from earlier screens. The observers set up in initViews all dismiss confirmDialog, which only
 * initData assigns, so initData must run before any of them receives a value.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.ami

import app.ui.button.OnProgressButtonListener
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.assistance.sel.question.callNumber
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.setOnSafeClickListener
import app.databinding.EditFormBinding
import app.dialog.LayoutDialog
import app.tracking.InsuranceTracking
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel
import androidx.lifecycle.MutableLiveData

class RenewalAmiCompleteDataFragment : BaseFragment() {

    private lateinit var binding: EditFormBinding
    private lateinit var confirmDialog: LayoutDialog
    val viewModel: RenewalViewModel by navGraphViewModels(
        R.id.nav_ami_renewal
    )

    companion object {
        const val CONFIRM_OBSERVER_ID = 0
    }

    /**
     * Enables renewal only for a non-blank, exactly nine-character phone and a valid email. For
     * example, "912345678" with a valid email enables the button, while "91234567" disables it.
     */
    private fun updateSubmitState() {
        binding.btnRenew.buttonEnabled = !binding.etPhone.uiText.isBlank() &&
                binding.etPhone.uiText.length == 9 &&
                !binding.etEmail.uiText.isBlank() &&
                isValidEmail(binding.etEmail.uiText)
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * Errors are registered with the base class here and are also observed in initViews for
     * tracking.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(
            viewModel.errors
        )
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<EditFormBinding>(inflater, R.layout.fragment_renewal_ami_complete_data, parent, false)
        return binding.root
    }

    override fun initViews() {
        // The dialog closes on any result, but navigation to the success destination happens only
        // when the value is true.
        viewModel.renewalSuccess.observe(viewLifecycleOwner, Observer {
            confirmDialog.dismiss()
            if (it) findNavController().navigate(ActionOnlyNavDirections(R.id.toSuccess))
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (!it) {
                try {
                    confirmDialog.dismiss()
                } catch (e: Exception) {
                }
            }
        })
        // Each emitted error records a health renewal error tracking event and closes the
        // confirmation dialog.
        viewModel.errors.observe(viewLifecycleOwner, Observer {
            InsuranceTracking.trackHealthRenewalError()
            confirmDialog.dismiss()
        })
        viewModel.loading9.observe(viewLifecycleOwner, Observer {
            if (!it) {
                confirmDialog.dismiss()
            }
        })
        // Ends the PHONE flow: once the consultant email is reported sent, MainActivity is
        // started.
        viewModel.consultantEmailSent.observe(viewLifecycleOwner, Observer {
            if (it) MainActivity.start(requireActivity())
        })
    }

    override fun initData() {
        // The dialog's content and listeners are configured inside this lambda. Accepting triggers
        // applyRenewal, whose outcome arrives through the renewalSuccess, loading and errors
        // observers.
        confirmDialog = LayoutDialog(R.layout.ui_kit_cross_dialog, { dialog ->
            // Configure dialog view

            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                .setImageResource(R.drawable.ic_happy_person_2)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
                .text = getString(R.string.dialog_renewal_confirmation_title)

            dialog.mView.findViewById<TextView>(R.id.dialog_text_description)
                .text = getString(R.string.dialog_renewal_confirmation_body)

            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).buttonText =
                getString(R.string.renew)

            dialog.mView.findViewById<View>(R.id.dialog_close).setOnSafeClickListener {
                dialog.dismiss()
            }

            // Configure dialog button

            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                // Always renews as HEALTH, whatever product the activity was started with.
                viewModel.applyRenewal(TypeInsurance.HEALTH)
            } })
        })

        with(binding) {
            // Pre-fills both fields from the user shared through the navigation graph.
            etPhone.uiText = viewModel.user.phone
            etEmail.uiText = viewModel.user.email

            // A phone number that does not start with 9 is cleared as soon as it is typed, so
            // typing "8" empties the field. The submit state is then recomputed.
            etPhone.uiEditCustomListener = {
                if (it.isNotEmpty() && !it.startsWith("9"))
                    etPhone.uiText = ""
                updateSubmitState()
            }

            etEmail.uiEditCustomListener = {
                updateSubmitState()
            }

            btnRenew.setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                // Edited contact data is written to the shared user before branching, so every
                // flow, including AFFILIATE, keeps it.
                viewModel.user.apply {
                    phone = etPhone.uiText
                    email = etEmail.uiText
                }
                // The flow decides what the button does after the contact data has been saved.
                when (viewModel.flow) {
                    RenewalViewModel.Flow.AFFILIATE -> {
                    }
                    RenewalViewModel.Flow.PHONE -> {
                        LayoutDialog(R.layout.dialog_renewal_contact_consultant, { dialog ->
                            dialog.mView.findViewById<View>(R.id.dialog_close).setOnSafeClickListener {
                                dialog.dismiss()
                            }
                            dialog.mView.findViewById<ProgressButton>(R.id.btnAccept).setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                                // Sending the email completes through the consultantEmailSent
                                // observer, which starts MainActivity.
                                viewModel.sendConsultantEmail()
                            } })
                            // Calling instead dials number_renewal and finishes the whole
                            // activity, without sending the consultant email.
                            dialog.mView.findViewById<TextView>(R.id.tvCall).setOnSafeClickListener {
                                dialog.dismiss()
                                callNumber(this@RenewalAmiCompleteDataFragment, getString(R.string.number_renewal))
                                requireActivity().finish()
                            }
                        }).show(childFragmentManager, "Contact")
                    }
                    RenewalViewModel.Flow.RENEW -> {
                        confirmDialog.show(childFragmentManager, "Confirm")
                    }
                }
            } })

            // The label is chosen once in initData, based on the same flow that the click handler
            // branches on.
            btnRenew.buttonText = when(viewModel.flow) {
                RenewalViewModel.Flow.RENEW -> getString(R.string.continue_renew)
                // AFFILIATE keeps whatever text the button already has.
                RenewalViewModel.Flow.AFFILIATE -> btnRenew.buttonText
                RenewalViewModel.Flow.PHONE -> getString(R.string.continue_with_consultant)
            }
        }
    }

    override fun onViewDetached() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
