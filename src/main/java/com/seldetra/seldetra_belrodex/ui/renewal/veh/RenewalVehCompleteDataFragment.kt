/*
 * Collects the phone and email for a vehicle insurance renewal and then, depending on the shared
 * view model's flow, confirms the renewal, moves on to the affiliate card or offers contact with a
 * consultant. Both fields are prefilled from viewModel.user, and the renew button is enabled only
 * while the phone has 9 characters and the email is valid. On click, the edited values are written
 * back to viewModel.user before the flow branch runs. Observers set up in initViews react to the
 * view model's results: they close the confirm dialog, navigate to success or return to
 * MainActivity.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.veh

import app.ui.button.OnProgressButtonListener
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.assistance.sel.question.callPhone
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackState
import app.databinding.ProgressFormBinding
import app.dialog.LayoutDialog
import app.renewal.args.CompleteDataToAffiliateCardAction
import app.renewal.args.CompleteDataToSuccessAction
import app.renewal.args.VehCompleteDataArgs
import app.tracking.InsuranceTracking
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel.Flow.RENEW as CAR_RENEWAL_FLOW
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel.Flow.PHONE as CONTACT_CONSULTANT_FLOW
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel.Flow.AFFILIATE as GO_AFFILIATE_FLOW
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel
import com.seldetra.components.edittext.UIEditCustomLayout
import java.util.ArrayList
import java.util.HashMap

class RenewalVehCompleteDataFragment : BaseFragment() {

    /**
     * Scoped to the nav_veh_renewal graph, so the user, flow and result streams are shared with
     * the other destinations of that graph.
     */
    val viewModel by navGraphViewModels<RenewalViewModel>(R.id.nav_veh_renewal)
    private val args by navArgs<VehCompleteDataArgs>()
    private lateinit var binding: ProgressFormBinding
    /**
     * Looked up through requireView on every access, so it may only be read while the fragment's
     * view exists.
     */
    private val etPhone: UIEditCustomLayout get() = requireView().findViewById(R.id.etPhone)
    private val etEmail: UIEditCustomLayout get() = requireView().findViewById(R.id.etEmail)
    /**
     * Assigned in initData, and every observer below dismisses it, so it must be assigned before
     * any of them delivers a value.
     */
    private lateinit var confirmDialog: LayoutDialog

    /**
     * Registers the view model's errors stream as the only primary error source for BaseFragment;
     * no secondary sources are given.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ProgressFormBinding>(inflater, R.layout.fragment_renewal_veh_complete_data, container, false)
        return binding.root
    }

    override fun initViews() {
        // Fires after applyRenewal from the confirm dialog succeeds; the dialog is closed before
        // navigating to success with the same plate.
        viewModel.renewalSuccess.observe(viewLifecycleOwner) {
            confirmDialog.dismiss()
            findNavController().navigate(
                CompleteDataToSuccessAction(plate = args.plate)
            )
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Only a false value closes the dialog, and any exception from dismiss is swallowed
            // here, unlike the other observers.
            if (!it) try {
                confirmDialog.dismiss()
            } catch (e: Exception) {
            }
        }

        // A failed renewal is tracked with the plate, and the confirm dialog is closed so the user
        // returns to the form.
        viewModel.errors.observe(viewLifecycleOwner) {
            InsuranceTracking.trackVehicleRenewalError(
                plate = args.plate
            )
            confirmDialog.dismiss()
        }

        // Like loading, a false value closes the dialog, but here nothing catches an exception
        // from dismiss.
        viewModel.loading9.observe(viewLifecycleOwner) {
            if (!it) confirmDialog.dismiss()
        }

        viewModel.consultantEmailSent.observe(viewLifecycleOwner) {
            // A false value is ignored; only a successful consultant email returns the user to
            // MainActivity.
            if(it) {
                MainActivity.start(requireActivity())
            }
        }

    }

    override fun initData() {
        // Built once and reused on each renew click in the RENEW flow; its accept button starts
        // the renewal, and the observers above handle the outcome.
        confirmDialog = LayoutDialog(R.layout.ui_kit_cross_dialog) { dialog ->
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_happy_person_2)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.dialog_renewal_confirmation_title)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.dialog_renewal_confirmation_body)
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).buttonText = getString(R.string.renew)
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnSafeClickListener {
                dialog.dismiss()
            }
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                viewModel.applyRenewal(TypeInsurance.VEHICULAR)
            } })
        }
        binding.apply {
            btnRenew.setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                // Written back before the branch so the affiliate step and applyRenewal see the
                // edited values.
                viewModel.user.phone = etPhone.uiText
                viewModel.user.email = etEmail.uiText
                when (viewModel.flow) {
                    CAR_RENEWAL_FLOW -> {
                        confirmDialog.show(childFragmentManager, "Confirm")
                    }
                    GO_AFFILIATE_FLOW -> {
                        findNavController().navigate(
                            CompleteDataToAffiliateCardAction(plate = args.plate)
                        )
                    }
                    CONTACT_CONSULTANT_FLOW -> {
                        val plate = args.plate

                        // The state call gets the screen path, section and experience names plus
                        // the plate, and the action call gets the plate and event name, each in
                        // its own map.
                        val originalName =
                            "Seguros:Seguro Vehicular:Poliza:Renovar:Actualizar Datos:Gracias"
                        //Segmento de la Funcionalidad
                        val originalSectionName = "Seguros"
                        //Nombre de la Experiencia
                        val originalExpName = "Renovar Seguro Vehicular"
                        val originalMap: MutableMap<String, String> = HashMap()
                        originalMap["app.plate.number"] = plate

                        trackState(
                            originalName,
                            originalSectionName,
                            originalExpName,
                            originalMap
                        )

                        val trackName = "Renovar Seguro Vehicular – Quiero que me llamen"
                        val map: MutableMap<String, String> = HashMap()
                        map["app.plate.number"] = plate
                        map["app.event.name"] = "trackCallMeBackCarInsuranceRenewal"
                        trackAction(
                            trackName,
                            map
                        )

                        // A new dialog is created on each click. Accept requests the consultant
                        // email, whose result reaches the consultantEmailSent observer. Call
                        // dismisses the dialog, dials number_renewal and finishes the activity.
                        LayoutDialog(R.layout.dialog_renewal_contact_consultant) {
                            it.mView.findViewById<View>(R.id.dialog_close).setOnSafeClickListener {
                                it.dismiss()
                            }

                            it.mView.findViewById<ProgressButton>(R.id.btnAccept)
                                .setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                                    viewModel.sendConsultantEmail()
                                } })

                            it.mView.findViewById<TextView>(R.id.tvCall).setOnSafeClickListener {
                                it.dismiss()
                                callPhone(getString(R.string.number_renewal))
                                requireActivity().finish()
                            }

                        }.show(childFragmentManager, "Contact")
                    }
                }
            } })
            // An exhaustive when on the flow, so any new Flow value must also be handled here and
            // in the two other branches on flow; AFFILIATE keeps the text from the layout.
            btnRenew.buttonText = when (viewModel.flow) {
                CAR_RENEWAL_FLOW -> getString(R.string.continue_renew)
                GO_AFFILIATE_FLOW -> btnRenew.buttonText
                CONTACT_CONSULTANT_FLOW -> getString(R.string.continue_with_consultant)
            }

            etPhone.uiText = viewModel.user.phone
            etEmail.uiText = viewModel.user.email

            // For example, "123" is cleared, while "1923" stays, because the check is for a 9
            // anywhere in the text; the button state is recomputed in both cases.
            etPhone.uiEditCustomListener = { text ->
                // Clears the phone field when the text has no 9
                if (text.isNotEmpty() && !text.contains("9")) {
                    etPhone.uiText = ""
                }
                updateButtonState()
            }

            etEmail.uiEditCustomListener = {
                updateButtonState()
            }
        }


        // Records the update-data screen once per initData with a label per flow; the AFFILIATE
        // flow records nothing.
        when (viewModel.flow) {
            CAR_RENEWAL_FLOW -> InsuranceTracking.trackVehicleUpdateData("Renovar", args.plate)
            GO_AFFILIATE_FLOW -> {}
            CONTACT_CONSULTANT_FLOW -> {
                InsuranceTracking.trackVehicleUpdateData(
                    "Contactarme con un asesor",
                    args.plate
                )
            }
        }
    }

    /**
     * For example, "987654321" with a valid email enables the button, while an 8-character phone
     * or an email rejected by isValidEmail disables it.
     */
    private fun RenewalVehCompleteDataFragment.updateButtonState() {
        binding.btnRenew.buttonEnabled = etPhone.uiText.isNotBlank()
                && etPhone.uiText.length == 9
                && etEmail.uiText.isNotBlank()
                && isValidEmail(
            etEmail.uiText
        )
    }
}
