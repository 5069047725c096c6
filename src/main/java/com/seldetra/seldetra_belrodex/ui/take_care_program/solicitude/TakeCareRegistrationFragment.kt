/*
 * Registration screen for the take-care program. It fills its inputs from a view model scoped to
 * the navigation graph, checks email and phone as they are edited, lets the user pick a city from
 * a bottom sheet and check units, and sends the request. Edits and selections call view-model
 * validators. Those emit AlertEmail, AlertCity or AlertPhone on state, and each state re-runs
 * validateForm, whose formValid result enables or disables the action button. Once the view is
 * bound, a new success value navigates to the success destination, and a non-null error is
 * reported and shown.
 */
package com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.res.ids.setSpannableLink
import app.ui.dialog2.OptionsBottomSheet
import app.model.unaccent
import app.databinding.FragmentTakeCareRegistrationBinding
import app.ui.dialog.InsuredListBottomSheet
import app.assistance.sel.question.setOnClickButtonListener
import app.assistance.sel.question.trackError as reportError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.alert.model.AlertCity
import app.alert.model.AlertEmail
import app.alert.model.AlertPhone
import app.takecare.adapter.TakeCareUnitAdapter
import app.takecare.detail.RegistrationClickListener
import com.seldetra.entities.take_care_program.TakeCareProgramUnit
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.take_care_program.TakeCareProgramViewModel
import java.util.Locale

class TakeCareRegistrationFragment : BaseFragment(), TakeCareUnitAdapter.UnitCheckListener {

    // region override values

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    // endregion

    // region view

    private lateinit var binding: FragmentTakeCareRegistrationBinding
    /**
     * The value -1 means no city has been picked yet. It is passed to OptionsBottomSheet as the
     * current selection and afterwards holds the picked index into the city list, so picking the
     * third entry stores 2 and the next opening preselects it.
     */
    private var selectedCityIndex: Int = -1

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_take_care_registration, container, false)
        return binding.root
    }

    // endregion

    // region variables

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Built on first use, with this fragment as the listener that receives the row check
     * callbacks.
     */
    private val adapter: TakeCareUnitAdapter by lazy {
        TakeCareUnitAdapter(R.layout.row_take_care_program_check, this)
    }

    // endregion

    // region view model

    private val viewModel: TakeCareProgramViewModel by navGraphViewModels(R.id.nav_take_care_program)

    override fun initViews() {
        viewModel.user.observe(viewLifecycleOwner) { user ->
            binding.titleText.text = user.getFullName()
            binding.secondInput.uiText = user.email
            binding.thirdInput.uiText = user.phone
        }

        viewModel.formValid.observe(viewLifecycleOwner) { enabled ->
            binding.actionButton.buttonEnabled = enabled
        }

        // Every new emission of success navigates forward. A value already held when the view is
        // created is delivered again on observe and is skipped.
        var skipRetainedSuccess = viewModel.success.value != null
        viewModel.success.observe(viewLifecycleOwner) {
            if (skipRetainedSuccess) {
                skipRetainedSuccess = false
                return@observe
            }
            findNavController().navigate(ActionOnlyNavDirections(R.id.toSuccess))
        }

        // While a request is loading, all three inputs and every unit row are disabled so nothing
        // changes mid-send. The transparent background is reapplied on each emission, whether or
        // not loading is on. notifyDataSetChanged rebinds the rows so the new enabled flag reaches
        // each one.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.actionButton.buttonLoading = isLoading

            binding.thirdInput.uiEnable = !isLoading
            binding.thirdInput.uiBackgroundColor =
                ContextCompat.getColor(requireContext(), R.color.transparent)

            binding.secondInput.uiEnable = !isLoading
            binding.secondInput.uiBackgroundColor =
                ContextCompat.getColor(requireContext(), R.color.transparent)

            binding.firstInput.uiEnable = !isLoading
            binding.firstInput.uiBackgroundColor =
                ContextCompat.getColor(requireContext(), R.color.transparent)

            adapter.enabled = !isLoading
            adapter.notifyDataSetChanged()
        }

        // Each alert copies its message and flag onto the matching input and then re-checks the
        // whole form. AlertCity changes no input and only triggers that re-check.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is AlertEmail -> {
                    binding.secondInput.uiErrorMessage = it.message
                    binding.secondInput.uiErrorEnable = it.isEnable
                    viewModel.validateForm(binding.secondInput, binding.thirdInput)
                }
                is AlertCity -> {
                    viewModel.validateForm(binding.secondInput, binding.thirdInput)
                }
                is AlertPhone -> {
                    binding.thirdInput.uiErrorMessage = it.message
                    binding.thirdInput.uiErrorEnable = it.isEnable
                    viewModel.validateForm(binding.secondInput, binding.thirdInput)
                }
            }
        }

        // Null values are ignored, which covers the null written into mutableError in onDestroy.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                reportError(error, requireContext(), "ErrorProgramaCuidate", true)
                showGeneralError(it)
            }
        }
    }

    override fun initData() {
        viewModel.takeCareProgram.observe(viewLifecycleOwner) { program ->
            binding.setProgram(program)

            binding.descriptionText.text = program.terms.description

            // The link text from the program terms becomes clickable inside the description, and
            // clicks go to RegistrationClickListener with this fragment and the current program.
            binding.descriptionText.setSpannableLink(
                Pair<String, View.OnClickListener>(
                    program.terms.textLink,
                    RegistrationClickListener(this, program)
                )
            )
        }

        // The validation result comes back through the state observer, which then re-evaluates the
        // form.
        binding.thirdInput.uiEditCustomListener = {
            viewModel.validatePhone(binding.thirdInput)
        }

        binding.secondInput.uiEditCustomListener = {
            viewModel.validateEmail(binding.secondInput)
        }

        // The city list is fetched again on every click. The callback's index is used against that
        // same list, so the description shown matches the entry that was picked.
        binding.firstInput.uiEditClickListener = {
            val cityList = viewModel.getUnits()
            val title = getString(R.string.take_care_program_city)
            val optionBottomSheetFragment = OptionsBottomSheet(
                title, cityList, selectedCityIndex,
                { index: Int ->
                    selectedCityIndex = index
                    binding.firstInput.uiText = cityList[selectedCityIndex].description
                    viewModel.markCityAsSelected(selectedCityIndex)
                    // a picked city clears the city error state
                    viewModel.mutableState.value = AlertCity("", false)
                },
                true
            )
            optionBottomSheetFragment.show(childFragmentManager, InsuredListBottomSheet::class.java.simpleName)
        }

        binding.actionButton.setOnClickButtonListener {
            // Phone text is passed first and email text second, matching the parameter order of
            // sendTakeCareSolicitude.
            viewModel.executeWithoutDispatcher { viewModel.sendTakeCareSolicitude(binding.thirdInput.uiText, binding.secondInput.uiText) }
        }

        binding.setCareItem(adapter)
        // Rows start from the view model's stored selection, so checks made earlier in the same
        // navigation graph are shown again.
        adapter.units = viewModel.getSelectedUnits()
        adapter.notifyDataSetChanged()
    }

    // endregion

    fun trackProgramEvent(typeDiagnosis: String, event: String) {
        // The label is lowercased with the default locale and unaccented, while the event name is
        // only unaccented.
        val eventCategory = "Servicios"
        val eventAction = "Programa Cuidate"

        trackEvent(
            category = eventCategory,
            subCategory = null,
            action = eventAction,
            label = typeDiagnosis.lowercase(Locale.getDefault()).unaccent(),
            name = event.unaccent()
        )
    }

    /**
     * Each checked unit is tracked with its description as the label under the "Diagnosticos"
     * event.
     */
    override fun onUnitChecked(unit: TakeCareProgramUnit) {
        trackProgramEvent(unit.description, "Diagnosticos")
    }

    /**
     * The view model records the change at this position, and the form is re-checked because the
     * unit selection feeds into formValid.
     */
    override fun onUnitCheckChanged(position: Int, unit: TakeCareProgramUnit) {
        viewModel.markDiagnosticAsSelected(position, unit)
        viewModel.validateForm(binding.secondInput, binding.thirdInput)
    }

    override fun onDestroy() {
        // The view model outlives this fragment. Clearing the error stops a later instance of this
        // screen from receiving the old error when it observes and showing it again.
        if (viewModel.mutableError.value != null) {
            viewModel.mutableError.value = null
        }
        super.onDestroy()
    }

    /**
     * The screen view is tracked on every resume, before the base class handles it.
     */
    override fun onResume() {
        trackScreen(
            screen = "Servicios:Programa Cuidate:Registro",
            category = "Servicios", subCategory = "Programa Cuidate"
        )
        super.onResume()
    }

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
