/*
 * Collects a height and weight for each insured person and sends them for validation before moving
 * to the final plan summary. initViews builds one row per person from the navigation arguments and
 * an adapter whose edit callback enables the next button. initData observes the view model, whose
 * state toggles the progress bar and button and whose events pick the outcome. On success the row
 * values are copied into the insured persons and the screen navigates on. On failure a dialog is
 * shown and an error is tracked.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.imc

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dps.bodymassindex.ActionToFinalPlanSummaryFragment
import app.dps.bodymassindex.BodyMassIndexAdapter
import app.dps.bodymassindex.BodyMassIndexFragmentArgs
import app.model.ami.AmiMethodPayment
import app.model.ami.PersonMassIndex
import com.seldetra.seldetra_belrodex.R
import app.databinding.ScrollListBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.formatDate
import app.assistance.sel.question.setOnSafeClick
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackScreen
import app.insurance.model.JourneyViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AmiJourney
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class BodyMassIndexFragment : BaseFragment() {

    /**
     * Set in createContentView, so the view must be created before initViews or any observer
     * touches it.
     */
    private lateinit var binding: ScrollListBinding

    /**
     * Created in initViews, and read later by the click handler and the Success branch, which pair
     * its rows with the insured list by index.
     */
    private lateinit var massIndexAdapter: BodyMassIndexAdapter

    /**
     * Activity-scoped and shared across the journey; its journey value decides which persons get
     * rows.
     */
    private val activityViewModel by activityViewModels<JourneyViewModel>()
    /**
     * Runs the validation and exposes uiState and events, both observed in initData.
     */
    private val viewModel: BodyMassIndexViewModel by viewModel()

    // Navigation variables
    private val args: BodyMassIndexFragmentArgs by navArgs()

    /**
     * Both error-subject getters return a new empty list on each call.
     */
    override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates fragment_body_mass_index through the ScrollListBinding type.
        binding = DataBindingUtil.inflate<ScrollListBinding>(inflater, R.layout.fragment_body_mass_index, container, false)
        return binding.root
    }

    override fun initData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // new view.
        viewModel.uiState.observe(viewLifecycleOwner, ::onViewStateChanged)
        viewModel.events.observe(viewLifecycleOwner, ::onTriggeringActionEvent)
    }

    /**
     * Idle shows the progress bar with a blank, unclickable button; Loading hides it and restores
     * the continue label.
     */
    private fun onViewStateChanged(state: BodyMassIndexViewModel.ViewState) =
        when (state) {
            is BodyMassIndexViewModel.ViewState.Idle -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.buttonNext.text = ""
                // isClickable is separate from isEnabled, which the adapter callback sets.
                binding.buttonNext.isClickable = false
            }
            is BodyMassIndexViewModel.ViewState.Loading -> {
                binding.progressBar.visibility = View.GONE
                binding.buttonNext.text = getString(R.string.continue_button)
                binding.buttonNext.isClickable = true
            }
        }

    private fun onTriggeringActionEvent(event: BodyMassIndexViewModel.ViewEvent) =
        when (event) {
            is BodyMassIndexViewModel.ViewEvent.Error -> showGeneralError(event.ex)
            is BodyMassIndexViewModel.ViewEvent.Success -> {

                // apply changes args.insuredPersons in place and returns the same object; it
                // repeats the copy made on click, so the current rows are what gets passed on.
                val bodyMassIndex = args.insuredPersons.apply {
                    insured.forEachIndexed { index, _ ->
                        insured[index].height = massIndexAdapter.familyMassIndex[index].size
                        insured[index].weight = massIndexAdapter.familyMassIndex[index].weight.toDouble()
                    }
                }

                val dps = args.dps

                // Carries the updated persons and the unchanged health statement to the summary.
                val action = ActionToFinalPlanSummaryFragment(bodyMassIndex, dps)
                findNavController().navigate(action)
            }
            is BodyMassIndexViewModel.ViewEvent.Failure -> {
                // The close icon and the accept button both just dismiss, leaving the user on this
                // screen.
                showDialog(R.layout.dialog_seldetra, cancelable = true) { d ->
                    d.requireView().findViewById<ImageView>(R.id.dialog_icon)
                        .setImageResource(R.drawable.ic_surprise_person)
                    d.requireView().findViewById<TextView>(R.id.dialog_text_title).text =
                        getString(R.string.can_not_continue_ami)
                    d.requireView().findViewById<TextView>(R.id.dialog_text_description).text =
                        getString(R.string.can_not_continue_ami_description)

                    d.requireView().findViewById<View>(R.id.dialog_close).setOnClickListener {
                        d.dismiss()
                    }

                    val btnAccept = d.requireView().findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                    btnAccept.setOnClickListener {
                        d.dismiss()
                    }
                }

                // Logged with an empty lead id and the journey name taken from the arguments.
                trackError(
                    "ErrorSeguroSalud",
                    "",
                    "DPS Afirmativo",
                    mapOf(
                        "app.contact.leadid" to "",
                        "app.journey.name" to args.insuredPersons.journey
                    )
                )
            }
        }

    override fun initViews() {
        // Each row starts with size 0.0 and weight 0, so it fails the check in the edit callback
        // until the user fills in both values.
        val familyMassIndex = mutableListOf<PersonMassIndex>()

        // The family journey gets a row for every insured person; any other journey gets only the
        // holder's row.
        if (activityViewModel.journey == AmiJourney.MeAndMyFamily) {
            args.insuredPersons.insured.forEach {
                familyMassIndex.add(
                    PersonMassIndex(
                        personFullName = it.fullName(),
                        size = 0.0,
                        weight = 0,
                        birthDate = it.birthDate?.formatDate("yyyy-MM-dd") ?: "",
                        documentNumber = it.documentNumber,
                        documentType = it.documentType.toInt(),
                        bond = it.bond
                    )
                )
            }
        } else {
            args.insuredPersons.getHolder().let {
                familyMassIndex.add(
                    PersonMassIndex(
                        personFullName = it.fullName(),
                        size = 0.0,
                        weight = 0,
                        birthDate = it.birthDate?.formatDate("yyyy-MM-dd") ?: "",
                        documentNumber = it.documentNumber,
                        documentType = it.documentType.toInt(),
                        bond = it.bond
                    )
                )
            }
        }

        massIndexAdapter = BodyMassIndexAdapter(familyMassIndex) {
            // Runs after each edit. The button is enabled only while every row has a positive size
            // and weight.
            val enabled = massIndexAdapter.familyMassIndex.none {
                // For example, a row with size 1.75 and weight 0 matches this test, so none
                // returns false and the button stays disabled.
                it.size <= 0.0 || it.weight <= 0f
            }

            binding.buttonNext.isEnabled = enabled
        }

        binding.recyclerViewMassIndex.adapter = massIndexAdapter

        // Sends the rows, the health statement and the updated persons, with the payment dues
        // fixed at "12".
        binding.buttonNext.setOnSafeClick {
            viewModel.validateImcFamily(
                insured = massIndexAdapter.familyMassIndex,
                personalHealthStatement = args.dps,
                quoteFormData = args.insuredPersons.apply {
                    // Copies each row's size into height and its weight into a Double before
                    // validation, matching by index.
                    insured.forEachIndexed { index, _ ->
                        insured[index].height = massIndexAdapter.familyMassIndex[index].size
                        insured[index].weight = massIndexAdapter.familyMassIndex[index].weight.toDouble()
                    }
                },
                amiMethodPayment = AmiMethodPayment(dues = "12")
            )
        }
    }

    /**
     * No view-specific resources are released here.
     */
    override fun onViewDetached() {}

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so each return to this screen is logged as a new view.
        trackScreen(
            "Comprar Seguros:Seguro Salud:Declaracion Jurada:Masa Corporal",
            "Comprar Seguros",
            "Seguro Salud",
            mapOf(
                "app.contact.leadid" to "",
                "app.journey.name" to args.insuredPersons.journey
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ZERO = 0
    }
}
