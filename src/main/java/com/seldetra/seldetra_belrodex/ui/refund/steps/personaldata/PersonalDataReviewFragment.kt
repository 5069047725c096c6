/*
 * Drives the personal-data step of a refund flow. It binds PersonalDataViewModel to the layout and
 * fills it either from the shared edit view model or by loading the profile. The user picks
 * department, province and district through picker activities. LiveData observers update the
 * progress indicator, submit state, prompt text and tracking status as the loading and empty-data
 * flags change. On submit, the edited fields are copied into the activity's refund and sent; a
 * non-empty result stores the refund id, shows a notice and moves the activity to its next step.
 * Several calls cast the host to RefundActivity, so it must be one.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.PersonalDataBinding
import app.refund.pager.Refreshable
import app.assistance.sel.question.formatName
import app.assistance.sel.question.textChanged
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.trackView
import app.assistance.sel.question.launchCoroutine
import app.assistance.sel.question.hideKeyboard
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.MapExtrasContract
import com.seldetra.entities.Region
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.config.location.ProfileLocationActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.refund.RefundEditViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalDataReviewFragment : BaseFragment(), Refreshable {

    /**
     * Tracking status sent from onResume. It stays empty until dataEmpty first emits, then becomes
     * "Sin datos" or "Con datos" through the observer below.
     */
    var dataStatus = ""
        private set

    /**
     * Both error hooks hand BaseFragment the view model's LiveData: exceptions go to the secondary
     * list, errors to the primary one.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    lateinit var binding: PersonalDataBinding

    /**
     * Assigned in initData by registerForActivityResult. The input listeners read these only when
     * they fire, so a listener firing before registration would hit an uninitialized lateinit.
     */
    lateinit var departmentPickerLauncher: ActivityResultLauncher<Any?>
    lateinit var provincePickerLauncher: ActivityResultLauncher<Any?>
    lateinit var districtPickerLauncher: ActivityResultLauncher<Any?>

    /**
     * Activity-scoped, so every fragment in the hosting activity shares this instance and its
     * state outlives this fragment's view.
     */
    private val personalDataViewModel: PersonalDataViewModel by activityViewModels()
    private val userViewModel: UserViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the activity as well; initData reads its refund when
     * reopening an already-validated refund.
     */
    private val refundEditViewModel: RefundEditViewModel by sharedViewModel()

    val viewModel get() = personalDataViewModel

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_personal_data_review,
            container,
            false
        )
        return binding.root
    }

    override fun initViews() {
        userViewModel.fetchUser().observe(this, Observer {
            val user: User? = it
        })
        // The switch id picks a branch in PersonalDataReviewFragmentChangeObserver: 0 validates
        // once the profile loads, 1 sets the prompt and status, 2 sets progress and submit state.
        viewModel.profileLoaded.observe(this, PersonalDataReviewFragmentChangeObserver(0, this))
        viewModel.dataEmpty.observe(this, PersonalDataReviewFragmentChangeObserver(1, this))
        viewModel.loading.observe(this, PersonalDataReviewFragmentChangeObserver(2, this))
        // Added after the id-2 observer on the same LiveData, so it runs second. When sending is
        // false it overrides that observer's enable step and leaves submit disabled.
        viewModel.loading.observe(this, Observer {
            if (viewModel.sending.value == false) {
                viewModel.submitEnabled.set(false)
            }
        })
        viewModel.refundResult.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                (activity as RefundActivity).refund.idRefund = it
                val parent = CustomSnackbar.findParentView(binding.submitButton)
                if (parent != null) {
                    context?.let { context ->
                        CustomSnackbar.make(parent, getString(R.string.text_auto_save), 7000, R.drawable.ic_icon_info_green, context, "ir al inicio.", this, R.color.color_toast_background, R.color.SS300, R.color.dell, null).show()
                    }
                }
                (activity as RefundActivity).goToNextStep()
                // Clearing the value stops a re-attached observer from getting the same id again,
                // which would advance the step twice.
                viewModel.refundResult.value = null
            }
        })
    }

    override fun initData() {
        binding.departmentInput.textChanged { departmentPickerLauncher.launch(emptyMap<String, Any>()) }
        binding.provinceInput.textChanged { provincePickerLauncher.launch(emptyMap<String, Any>()) }
        binding.districtInput.textChanged { districtPickerLauncher.launch(emptyMap<String, Any>()) }
        binding.submitButton.setOnClickListener({ prepareAndSendRefund() })
        val refundActivity = activity as RefundActivity
        val refund = refundActivity.refund
        // For example, a refund with amount 2 and validated true reuses the edited profile and
        // affiliate name. Amount 1, or validated false, loads the profile through the coroutine
        // instead.
        if (refund.amount > 1 && refund.validated) {
            refundEditViewModel.refund.let { editableRefund ->
                editableRefund.profile?.let { viewModel.profile = it }
                // The affiliate's formatted full name replaces the profile name, even when the
                // profile itself came from the line above.
                editableRefund.affiliate?.let { viewModel.profile.name = it.fullName.formatName() }
                viewModel.loadProfileFields()
            }
        } else {
            lifecycleScope.launchCoroutine { viewModel.loadDataProfile() }
        }
        binding.setPersonalDataViewModel(viewModel)
        // Each picker returns a Bundle keyed by its level. A missing key, a null bundle or a null
        // value leaves the current selection unchanged.
        departmentPickerLauncher = registerForActivityResult(MapExtrasContract(ProfileLocationActivity.createIntent(requireContext(), getString(R.string.department), false))) {
            ((it as Bundle?)?.get("department") as Region?)?.let { region -> viewModel.selectedDepartment = region }
        }
        provincePickerLauncher = registerForActivityResult(MapExtrasContract(ProfileLocationActivity.createIntent(requireContext(), getString(R.string.province), false))) {
            ((it as Bundle?)?.get("province") as Region?)?.let { region -> viewModel.selectedProvince = region }
        }
        districtPickerLauncher = registerForActivityResult(MapExtrasContract(ProfileLocationActivity.createIntent(requireContext(), getString(R.string.district), false))) {
            ((it as Bundle?)?.get("district") as Region?)?.let { region -> viewModel.selectedDistrict = region }
        }

        // Done, or an Enter key-up, hides the keyboard and consumes the event. Any other action
        // returns false so default handling continues.
        binding.emailField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                hideKeyboard()
                true
            } else false
        }
        // The department value comes from a picker, not typing, so focusing it dismisses the
        // keyboard.
        binding.departmentInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
            }
        }
    }

    fun prepareAndSendRefund() {
        viewModel.profile.phone = viewModel.phoneField.get() ?: ""
        viewModel.profile.email = viewModel.emailField.get() ?: ""
        viewModel.profile.address = viewModel.nameField.get() ?: ""
        // Selections override the profile only when the user picked one; otherwise the loaded
        // location stays.
        viewModel.selectedDistrict?.let { viewModel.profile.district = it }
        viewModel.selectedDepartment?.let { viewModel.profile.department = it }
        viewModel.selectedProvince?.let { viewModel.profile.province = it }
        // Builds the tracking label from the final location names, for example "A - B - C".
        val trackRealizarReembolsoBySteps = "${viewModel.profile.department.name} - ${viewModel.profile.province.name} - ${viewModel.profile.district.name}"
        trackEvent("Action", "Tramites", "Realizar Reembolso Salud", "Datos Titular", trackRealizarReembolsoBySteps)
        val profile = viewModel.profile
        val isEdited = viewModel.isEditing.get()
        val refund = (activity as RefundActivity).refund
        refund.profile = profile
        refund.active = isEdited
        // Setting amount to 2, together with validated, sends initData down the edit-view-model
        // branch when this step opens again.
        refund.amount = 2
        lifecycleScope.launchCoroutine { viewModel.sendRefund((activity as RefundActivity).refund) }
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Tramites:Realizar Reembolso Salud:" + "Datos Titular", "Tramites", "Realizar Reembolso Salud")
        trackView("Datos Titular", mapOf("status" to dataStatus))
        // Shows the affiliate's document number; with no affiliate, the text is set to null.
        binding.ownerDni.text = (activity as RefundActivity).refund.affiliate?.numberDocument
    }

    private fun hideKeyboard() {
        (activity as RefundActivity).let { hideKeyboard(it, it.currentFocus ?: View(it)) }
    }

    override fun onViewDetached() {
        //nothing to do here
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        // Restarts MainActivity from the application context, then closes the current activity.
        activity?.applicationContext?.let { MainActivity.start(it) }
        activity?.finish()
    }

    companion object {
        const val fragmentIndex = 0
    }

    /**
     * One observer type serves three LiveData fields. The switch id fixes which branch runs, and
     * each branch casts the value to Boolean, so only Boolean sources fit.
     */
    private class PersonalDataReviewFragmentChangeObserver<T>(private val switchId: Int, private val fragment: PersonalDataReviewFragment) : Observer<T> {
        override fun onChanged(value: T) {
            when (switchId) {
                // Validation runs only when loading finishes with true; false is ignored.
                0 -> if (value as Boolean) fragment.viewModel.validateDataEmpty()
                1 -> {
                    if (value as Boolean) {
                        fragment.viewModel.addressText.set(fragment.getString(R.string.complete_data_information))
                        fragment.dataStatus = "Sin datos"
                    } else {
                        fragment.viewModel.addressText.set(fragment.getString(R.string.confirm_data))
                        fragment.dataStatus = "Con datos"
                    }
                }
                2 -> fragment.viewModel.let {
                    // While loading, the progress indicator shows and submit is disabled; both
                    // flip when loading ends.
                    it.progressVisibility.set((value as Boolean).toVisibility())
                    it.submitEnabled.set(!(value as Boolean))
                }
            }
        }
    }
}
