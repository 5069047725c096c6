/*
 * Turns the form data's active insured into editable rows of FamilyMembersAdapter. The adapter's
 * callbacks point back at this fragment's document-type picker, date picker, person lookup, delete
 * confirmation and button check. A lookup goes from getPersonInfo to the view model, and the
 * viewState it posts is written into the row at familyAdapter.state.position. That position
 * therefore has to stay on the row that asked until the answer comes. View model events open error
 * dialogs. Next writes the rows back into formData as Insured and navigates on, while removing the
 * only member sends the flow on with an empty family.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.assistance.sel.question.showLayoutDialog
import app.databinding.NestedListBinding
import app.family.member.ActionToPersonalHealthStatement
import app.family.member.ActionToPersonalHealthStatementSingle
import app.family.member.BirthdayDateSetListener
import app.family.member.CompleteFamilyRegistrationFragmentArgs
import app.family.member.DeleteMemberClickListener
import app.family.member.DialogDismissClickListener
import app.family.member.EliminateAllClickListener
import app.family.member.FamilyMembersAdapter
import app.insurance.model.Contractor
import app.insurance.model.DocumentPerson
import app.insurance.model.PersonInfoLoading
import app.ui.dialog.DatePickerDialogFragment
import app.ui.dialog.LayoutDialogFragment
import app.ui.dialog.OptionsBottomSheet
import com.seldetra.entities.DocumentType
import com.seldetra.entities.ami.Insured
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Health-insurance purchase step where the contractor completes each family member to insure
 * (document, names, birth date, gender) before the health statement. A document is checked
 * through the view model before its member counts as complete.
 */
class CompleteFamilyRegistrationFragment : BaseFragment() {

    /**
     * formData is taken from here, changed through setFamily and passed on to the next
     * destination.
     */
    val navArgs: CompleteFamilyRegistrationFragmentArgs by navArgs()
    private val viewModel: CompleteFamilyRegistrationViewModel by viewModel()
    lateinit var binding: NestedListBinding
    lateinit var familyAdapter: FamilyMembersAdapter

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun onViewDetached() = Unit

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ami_complete_family_registration, container, false)
        return binding.root
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the layout manager plus member references, so its rows call back into
        // this fragment. validateNextButtonStatus is one of them, which lets row edits re-evaluate
        // the Next button.
        familyAdapter = FamilyMembersAdapter(
            layoutManager,
            ::showDocumentTypeDialog,
            ::showDatePickerDialog,
            ::getPersonInfo,
            ::showDeleteConfirmation,
            ::validateNextButtonStatus
        )
        // Only active insured become rows. A missing birth date becomes the current time in
        // toPersonInfoLoading.
        familyAdapter.familyMembers.addAll(navArgs.formData.getActiveInsured().map { it.toPersonInfoLoading() })
        binding.recyclerViewFamily.layoutManager = layoutManager
        binding.recyclerViewFamily.adapter = familyAdapter
        updateFamilyCount(familyAdapter.familyMembers.size)
    }

    override fun initViews() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CompleteFamilyRegistrationViewModel.ViewState.InsuredReady -> {
                    // The found person fills the row that started the lookup. lastName goes to
                    // fatherLastName, a null birthDate keeps the row's date, and the row opens
                    // with hasData set.
                    familyAdapter.familyMembers[familyAdapter.state.position].apply {
                        firstName = state.insured.firstName
                        fatherLastName = state.insured.lastName
                        motherLastName = state.insured.mothersLastName
                        state.insured.birthDate?.let { birthDate = it }
                        gender = state.insured.gender
                        hasData = true
                        isExpanded = true
                    }
                    // The found and not-found branches pass false, and any other state passes
                    // true.
                    familyAdapter.restoreSelectedRow(false)
                    // Only that row is redrawn, and Next is then re-checked since its fields
                    // changed.
                    familyAdapter.notifyItemChanged(familyAdapter.state.position)
                    validateNextButtonStatus()
                }
                CompleteFamilyRegistrationViewModel.ViewState.Unavailable -> {
                    // No data found: the member is filled in by hand.
                    familyAdapter.familyMembers[familyAdapter.state.position].apply {
                        hasData = false
                        isExpanded = true
                    }
                    familyAdapter.restoreSelectedRow(false)
                    familyAdapter.notifyItemChanged(familyAdapter.state.position)
                    validateNextButtonStatus()
                }
                else -> familyAdapter.restoreSelectedRow(true)
            }
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                // UnderageRejected and DateBeforeStart get their own texts. Every other event
                // shows the generic cannot-continue message.
                CompleteFamilyRegistrationViewModel.Event.UnderageRejected ->
                    showLayoutDialog(this, R.layout.dialog_seldetra, true, UnderageSpouseErrorCallback(this))
                CompleteFamilyRegistrationViewModel.Event.DateBeforeStart -> showSonOlderThanParentError()
                else -> showLayoutDialog(this, R.layout.dialog_seldetra, true) { dialog ->
                    showMessage(dialog, getString(R.string.can_not_continue_ami), getString(R.string.can_not_continue_ami_description))
                }
            }
        }
        binding.buttonNext.setOnClickListener {
            // Every row is mapped back and replaces the family in formData before navigating. The
            // button's enabled state comes from validateNextButtonStatus.
            navArgs.formData.setFamily(familyAdapter.familyMembers.map { it.toInsured() })
            findNavController().navigate(ActionToPersonalHealthStatement(navArgs.formData))
        }
        // Relies on familyAdapter already being set by initData.
        validateNextButtonStatus()
    }

    /**
     * Next is enabled once every member has a document, names, birth date and gender.
     */
    fun validateNextButtonStatus() {
        // Each row needs a non-empty documentNumber, firstName, fatherLastName and gender.
        // motherLastName and birthDate are not checked. Example: two rows where one has an empty
        // gender keep Next disabled, and no rows at all disable it too.
        binding.buttonNext.isEnabled = familyAdapter.familyMembers.isNotEmpty() &&
            familyAdapter.familyMembers.all {
                it.documentNumber.isNotEmpty() && it.firstName.isNotEmpty() &&
                    it.fatherLastName.isNotEmpty() && it.gender.isNotEmpty()
            }
    }

    fun updateFamilyCount(count: Int) {
        binding.textViewCount.text = count.toString()
    }

    /**
     * With every family member removed only the contractor is insured.
     */
    fun navigateToOnlyMe() {
        // setFamily with an empty list clears any family stored earlier in formData before the
        // single-person route.
        navArgs.formData.setFamily(emptyList())
        findNavController().navigate(ActionToPersonalHealthStatementSingle(navArgs.formData))
    }

    fun showSonOlderThanParentError() {
        showLayoutDialog(this, R.layout.dialog_seldetra, true) { dialog ->
            showMessage(dialog, getString(R.string.error_insurance_min_age_title), getString(R.string.error_son_older_than_parent))
        }
    }

    /**
     * Both accept and close only dismiss, so these message dialogs are purely informational.
     */
    fun showMessage(dialog: LayoutDialogFragment, title: String, description: String) {
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = title
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = description
        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(DialogDismissClickListener(dialog))
        dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener(DialogDismissClickListener(dialog))
    }

    /**
     * The adapter passes the row position as text, which is parsed with toInt each time. The
     * chosen index maps straight back into DocumentType.values(), because the option labels are
     * built from that same array in the same order.
     */
    private fun showDocumentTypeDialog(position: String) {
        val types = DocumentType.values()
        OptionsBottomSheet(getString(R.string.choose_option)) { index, _ ->
            familyAdapter.familyMembers[position.toInt()].documentType = types[index]
            familyAdapter.notifyItemChanged(position.toInt())
        }.apply { setItems(types.map { it.description }.toTypedArray()) }
            .show(childFragmentManager, OptionsBottomSheet::class.java.simpleName)
    }

    private fun showDatePickerDialog() {
        // Opens on today's date through arg_date. The chosen date goes to BirthdayDateSetListener,
        // which holds this fragment.
        val picker = DatePickerDialogFragment({ }, false)
        picker.dateSetListener = BirthdayDateSetListener(this)
        picker.arguments = Bundle().apply { putSerializable("arg_date", Calendar.getInstance()) }
        picker.show(childFragmentManager, DatePickerDialogFragment::class.java.simpleName)
    }

    private fun getPersonInfo(person: DocumentPerson) {
        // isLoading is raised before the request, and the answer arrives later through viewState.
        // The form's holder must have a birthDate, as the !! throws otherwise.
        familyAdapter.state.isLoading = true
        val holder = navArgs.formData.getHolder()
        viewModel.getPersonInfo(person, Contractor(holder.documentNumber, holder.birthDate!!))
    }

    private fun showDeleteConfirmation() {
        // A size of exactly 1 picks the remove-everyone confirmation. Two or more members pick the
        // single-member one.
        if (familyAdapter.familyMembers.size == 1) {
            showLayoutDialog(this, R.layout.dialog_confirm_delete_family_member, true, ShowEliminateEveryoneConfirmationCallback(this))
        } else {
            showLayoutDialog(this, R.layout.dialog_confirm_delete_family_member, true, OnDeleteFamilyMemberItemCallback(this))
        }
    }

    private fun Insured.toPersonInfoLoading() = PersonInfoLoading(
        toDocumentType(), documentNumber, firstName, lastName, mothersLastName,
        birthDate ?: Calendar.getInstance().time, gender, bond, bondDescription, hasPolicy,
        null, null, address, departmentName, provinceName, districtName, email
    )

    /**
     * The reverse of toPersonInfoLoading: documentType is stored by its id, and fatherLastName
     * returns to lastName.
     */
    private fun PersonInfoLoading.toInsured() = Insured(
        documentType = documentType.id, documentNumber = documentNumber, firstName = firstName,
        lastName = fatherLastName, mothersLastName = motherLastName, birthDate = birthDate,
        gender = gender, bond = bond, bondDescription = bondDescription, address = address,
        departmentName = departmentName, provinceName = provinceName, districtName = districtName,
        email = email, hasPolicy = hasPolicy
    )
}

/**
 * Dialog setup for a family member too young for the chosen bond.
 */
class UnderageSpouseErrorCallback(val fragment: CompleteFamilyRegistrationFragment) : (LayoutDialogFragment) -> Unit {
    /**
     * Uses showMessage, so both buttons of this dialog only dismiss it.
     */
    override fun invoke(dialog: LayoutDialogFragment) {
        fragment.showMessage(dialog, fragment.getString(R.string.error_spose_age_title), fragment.getString(R.string.error_spose_age_body))
    }
}

/**
 * Confirms removing the selected member; only the confirm button removes it.
 */
class OnDeleteFamilyMemberItemCallback(val fragment: CompleteFamilyRegistrationFragment) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        // The delete listener gets this callback and the dialog. Cancel and the corner close share
        // the plain dismiss listener.
        dialog.mView.findViewById<View>(R.id.btnConfirmDelete).setOnClickListener(DeleteMemberClickListener(this, dialog))
        dialog.mView.findViewById<View>(R.id.btnCancelDelete).setOnClickListener(DialogDismissClickListener(dialog))
        dialog.mView.findViewById<View>(R.id.btnCloseDialog).setOnClickListener(DialogDismissClickListener(dialog))
    }
}

/**
 * Removing the last family member leaves only the contractor; confirming goes on with that.
 */
class ShowEliminateEveryoneConfirmationCallback(val fragment: CompleteFamilyRegistrationFragment) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        // Same three buttons as the single delete, but confirm goes to EliminateAllClickListener.
        dialog.mView.findViewById<View>(R.id.btnConfirmDelete).setOnClickListener(EliminateAllClickListener(this, dialog))
        dialog.mView.findViewById<View>(R.id.btnCancelDelete).setOnClickListener(DialogDismissClickListener(dialog))
        dialog.mView.findViewById<View>(R.id.btnCloseDialog).setOnClickListener(DialogDismissClickListener(dialog))
    }
}
