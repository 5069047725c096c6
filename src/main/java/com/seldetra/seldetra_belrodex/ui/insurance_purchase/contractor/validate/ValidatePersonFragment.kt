/*
 * Collects the policy holder's identity document, phone, names, birth date and consent checkbox,
 * then decides whether a health insurance quote may start. Typing a document number triggers a
 * length check; once it is valid, the view model looks the person up. The fragment observes the
 * view model's LiveData to fill the form, enable the next button, show blocking dialogs or move to
 * the insured-members screen. `updateNextButton` is the single gate on the next button, and every
 * input listener and several observers call it again. `viewModel.currentInsured` is the record
 * that the name watchers and the submit path edit in place.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate

import androidx.databinding.DataBindingUtil
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import ui.insurance_purchase.contractor.validate.navigation.MenuInsuredMembersAction
import ui.insurance_purchase.contractor.validate.navigation.BirthDateSetListener
import app.databinding.ValidatePersonBinding
import app.ui.dialog.DatePickerDialogFragment
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.PrivacyPolicyActivity
import app.assistance.sel.question.hide
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.getAge
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackState
import java.util.Calendar
import org.koin.android.ext.android.inject

class ValidatePersonFragment : BaseFragment() {
    val viewModel: ValidatePersonViewModel by inject()
    lateinit var binding: ValidatePersonBinding

    /**
     * Built anew on each read, so every tracking call gets a fresh map with an empty lead id and
     * the fixed journey name.
     */
    val trackingParams: Map<String, String>
        get() = mapOf(
            "app.contact.leadid" to "",
            "app.journey.name" to "Inicio - Sin Login"
        )

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(
        viewModel.exceptions
    )

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(
        viewModel.errors,
        viewModel.error
    )

    /**
     * Assigns the lateinit `binding`; reading `binding` before this has run throws
     * UninitializedPropertyAccessException. The view is not attached to `parent` here.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ValidatePersonBinding>(inflater, R.layout.fragment_ami_validate_person, parent, false)
        return binding.root
    }

    override fun initViews() {
        // Re-evaluates the button on each length result, and only a true result starts the person
        // lookup, so short or partial numbers never reach `validatePerson`.
        viewModel.documentLengthValid.observe(viewLifecycleOwner) {
            updateNextButton()
            if (it) {
                viewModel.validatePerson()
            }
        }

        viewModel.loading5.observe(viewLifecycleOwner) {
            // The end icon is removed while the lookup runs, so a check mark from an earlier
            // document is not left showing beside the spinner.
            if (it) {
                binding.textInputDocument.endIconDrawable = null
            }
            binding.progressDocument.visibility = if (it) View.VISIBLE else View.GONE
        }

        // A lookup result marks the document field with a green check. The group for extra details
        // is shown only when the result has no birth date, which lets the user enter it by hand.
        viewModel.insuredResult.observe(viewLifecycleOwner) {
            binding.textInputDocument.setEndIconDrawable(R.drawable.ic_check_green)
            updateNextButton()
            binding.gCompleteInfo.visibility = if (it.birthDate != null) View.GONE else View.VISIBLE
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // While loading, the button text is blanked so the progress bar drawn over it is the
            // only thing visible.
            binding.btnNext.text = if (it) "" else getString(R.string.btn_lest_start)
            binding.pbValidatePolicy.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.policyInsured.observe(viewLifecycleOwner) {
            // A person who already holds a policy gets a tracked error and an informational
            // dialog, and the flow stops there.
            if (it.hasPolicy) {
                trackError(
                    "ErrorSeguroSalud",
                    "",
                    "Ya eres cliente Acme",
                    trackingParams
                )
                showDialog(R.layout.dialog_seldetra, true) { dialog ->
                    dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                        .setImageResource(R.drawable.ic_surprise_person)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                        getString(R.string.dialog_has_policy_title)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                        getString(R.string.dialog_has_policy_body)
                    dialog.mView.findViewById<Button>(R.id.dialog_btn_accept).run {
                        text = getString(R.string.okay)
                        setOnClickListener { dialog.dismiss() }
                    }
                }
            } else {
                // Nothing happens if `currentInsured` is null. Otherwise the holder is tagged with
                // bond 0 and "Titular", given the typed phone, and sent on as the only insured in
                // a 12-installment quote.
                viewModel.currentInsured?.run {
                    bond = 0
                    bondDescription = "Titular"
                    phone = binding.etPhone.text.toString()
                    val insureds = listOf(this).toMutableList()
                    val action = MenuInsuredMembersAction(
                        QuoteFormData(
                            installments = 12,
                            insured = insureds,
                            journey = "Inicio - Sin Login"
                        )
                    )
                    findNavController().navigate(action)
                }
            }
        }

        // Both age observers track an error and then call `showAgeError`, which also saves a lead
        // with the typed phone.
        viewModel.isMinor.observe(viewLifecycleOwner) {
            trackError(
                "ErrorSeguroSalud",
                "",
                "Titular menor de edad",
                trackingParams
            )
            showAgeError(getString(R.string.error_insurance_min_age_body))
        }

        viewModel.pendingValidation.observe(viewLifecycleOwner) {
            trackError(
                "ErrorSeguroSalud",
                "",
                "Titular mayor de 60 años",
                trackingParams
            )
            showAgeError(getString(R.string.error_insurance_max_age_body))
        }

        // Closing this dialog goes back one screen, but accepting it finishes the whole activity.
        viewModel.rejected.observe(viewLifecycleOwner) {
            showDialog(R.layout.dialog_seldetra, true) { dialog ->
                with(dialog.mView) {
                    findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
                    findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.can_not_continue_ami)
                    findViewById<TextView>(R.id.dialog_text_description).text =
                        getString(R.string.can_not_continue_ami_description)
                    findViewById<View>(R.id.dialog_close).setOnClickListener {
                        dialog.dismiss()
                        findNavController().navigateUp()
                    }
                    findViewById<AppCompatButton>(R.id.dialog_btn_accept).setOnClickListener {
                        dialog.dismiss()
                        requireActivity().finish()
                    }
                }
            }
        }

        // Clearing the text fires the document watcher below, which resets the looked-up fields
        // and re-runs the length check.
        viewModel.documentTypeChanged.observe(viewLifecycleOwner) {
            binding.editTextDocument.text?.clear()
        }
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.purchase_insurance)
        binding.viewModel = viewModel
        // Nothing further runs unless an insured record exists and has a birth date. The tracking
        // action at the end still fires on every click, whether or not any branch ran.
        binding.btnNext.setOnSafeClickListener {
            val model = viewModel.currentInsured
            if (model != null && model.birthDate != null) {
                viewModel.currentInsured?.run {
                    bond = 0
                    bondDescription = "Titular"
                    phone = binding.etPhone.text.toString()
                }
                // Other document types cannot continue online; a lead is saved for a callback
                if (model.documentType != "2") {
                    trackError(
                        "ErrorSeguroSalud",
                        "",
                        "Ingreso Carnet Extranjería",
                        trackingParams
                    )
                    viewModel.saveHealthLead(binding.etPhone.text.toString())
                    showDialog(R.layout.dialog_seldetra, true) { dialog ->
                        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                            dialog.dismiss()
                            requireActivity().finish()
                        }
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_surprise_person)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                            getString(R.string.dialog_we_call_you_title)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                            getString(R.string.dialog_we_call_you_body)
                        dialog.mView.findViewById<Button>(R.id.dialog_btn_accept).run {
                            text = getString(R.string.okay)
                            setOnClickListener {
                                dialog.dismiss()
                                requireActivity().finish()
                            }
                        }
                    }
                } else {
                    // Age is read from the birth date; a null date counts as 0 and so is never
                    // over the limit. For example, an age of 61 shows the max-age dialog, while 60
                    // goes on to `validateClaims`.
                    val overMaxAge = (model.birthDate?.getAge() ?: 0) > 60
                    if (overMaxAge) {
                        showAgeError(getString(R.string.error_insurance_max_age_body))
                    } else {
                        viewModel.validateClaims()
                    }
                }
            }
            // Track "Lead Seguro Salud" event
            trackAction(
                "Lead Seguro Salud",
                mapOf(
                    "app.contact.leadid" to "",
                    "app.journey.name" to "Inicio - Sin Login",
                    "app.event.name" to "trackLeadHealthInsurance"
                )
            )
        }

        // Both checkboxes re-evaluate the button, but only the data protection box is part of its
        // condition.
        binding.cbDataProtectionPolicy.setOnCheckedChangeListener { _, _ -> updateNextButton() }
        binding.cbSpamPolicy.setOnCheckedChangeListener { _, _ -> updateNextButton() }

        binding.editTextDocument.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Any edit to the document drops the earlier lookup. The order matters: the check icon
            // and the group are hidden and the name and birth fields are cleared before
            // `validateDocumentLength` runs. Clearing those fields fires their own watchers, which
            // write the blanked values into `currentInsured` if it is still set.
            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
                // `documentNumber` is stored before the length check so the check sees the new
                // text.
                viewModel.documentNumber = binding.editTextDocument.text.toString()
                binding.gCompleteInfo.hide()
                binding.textInputDocument.endIconDrawable = null
                binding.etFirstName.text?.clear()
                binding.etLastName.text?.clear()
                binding.etMothersLastName.text?.clear()
                binding.etBirthDate.text?.clear()
                viewModel.validateDocumentLength()
            }
        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable leaves the error as it was, but the button is still
                // re-evaluated.
                if (s != null) {
                    // The error clears once the text is exactly 9 characters long. updateNextButton
                    // separately requires exactly 9 characters.
                    if (s.length == 9) binding.tilPhone.error = null
                    else binding.tilPhone.error = getString(R.string.ami_phone_error)
                }
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Both policy links open the same activity and differ only in the title and body strings
        // passed to it.
        binding.tvSpamPolicy.setDebouncedClickListener {
            openPolicy(
                getString(R.string.ami_spam_policy_title), getString(R.string.ami_spam_policy_body)
            )
        }

        binding.tvDataProtectionPolicy.setDebouncedClickListener {
            openPolicy(
                getString(R.string.ami_data_protection_policy_title),
                getString(R.string.ami_data_protection_policy_body)
            )
        }

        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each name watcher copies its field into `currentInsured` only when a record
                // exists. Text typed before a lookup result is not stored anywhere but the view.
                viewModel.currentInsured?.run {
                    firstName = binding.etFirstName.text.toString()
                }
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.currentInsured?.run {
                    lastName = binding.etLastName.text.toString()
                }
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etMothersLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.currentInsured?.run {
                    mothersLastName = binding.etMothersLastName.text.toString()
                }
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The current time is passed under both `arg_date` and `arg_max_date`. The chosen date is
        // delivered to `BirthDateSetListener`, which receives this fragment.
        binding.etBirthDate.setDebouncedClickListener {
            val date = Calendar.getInstance()
            val listener = BirthDateSetListener(this)
            val maxDate = Calendar.getInstance()
            val datePicker = DatePickerDialogFragment({}, false)
            datePicker.dateSetListener = listener
            datePicker.arguments = Bundle().apply {
                putSerializable("arg_date", date)
                putSerializable("arg_max_date", maxDate)
            }
            datePicker.show(childFragmentManager, "DatePicker")
        }
    }

    /**
     * Every condition must hold: the document length is valid (a null value counts as invalid), an
     * insured record exists, the data protection box is checked, the phone has exactly 9
     * characters, and the record has a birth date plus a non-blank first and last name. For
     * example, a 9-digit phone with a blank last name keeps the button disabled. The mother's last
     * name is not checked.
     */
    fun updateNextButton() {
        binding.btnNext.isEnabled =
            viewModel.documentLengthValid.value == true
            && viewModel.currentInsured != null
            && binding.cbDataProtectionPolicy.isChecked
            && binding.etPhone.text.toString().length == 9
            && viewModel.currentInsured?.birthDate != null
            && !viewModel.currentInsured?.firstName.isNullOrBlank()
            && !viewModel.currentInsured?.lastName.isNullOrBlank()
    }

    /**
     * The scene transition bundle comes from the hosting activity, and title and body travel as
     * plain string extras.
     */
    private fun openPolicy(title: String, body: String) {
        startActivity(
            Intent(requireActivity(), PrivacyPolicyActivity::class.java).apply {
                putExtra("title", title)
                putExtra("body", body)
            },
            ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

    override fun onViewDetached() = Unit

    /**
     * A lead is saved before the dialog appears, so the phone is recorded even if the user just
     * closes it. The title is always the min-age title; only the body changes between the min and
     * max cases, and the accept button only dismisses.
     */
    fun showAgeError(body: String) {
        viewModel.saveHealthLead(binding.etPhone.text.toString())
        showDialog(R.layout.dialog_seldetra, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                getString(R.string.error_insurance_min_age_title)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = body
            dialog.mView.findViewById<Button>(R.id.dialog_btn_accept).run {
                text = getString(R.string.go_to_home)
                setOnClickListener { dialog.dismiss() }
            }
        }
    }

    /**
     * This runs on every resume, so returning from the policy screen sends the same state event
     * again.
     */
    override fun onResume() {
        super.onResume()
        trackState(
            "Comprar Seguros:Seguro Salud:Datos",
            "Comprar Seguros",
            "Seguro Salud",
            mapOf(
                "app.journey.name" to "Inicio - Sin Login"
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
