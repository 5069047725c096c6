/*
 * Asks whether the user already has insurance and passes the answer on to the chronic diseases
 * step of the health statement flow. Picking an option enables the continue button. Continue
 * builds a PersonalHealthStatement holding one "P01" question with the answer, navigates with the
 * insured persons from the navigation args and records an analytics action. The screen also holds
 * a family member list. A new row can be added only once the last row has a name and an insured
 * type, and deleting a filled row asks for confirmation. Every list change is followed by a
 * refresh of the add option's visibility.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.insurance

import app.insurance.family.args.ActionToChronicDiseasesFragment
import app.insurance.family.args.FamilyMembersAdapter
import app.insurance.family.args.HasInsuranceFragmentArgs
import app.insurance.family.args.KoinViewModel
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.seldetra.entities.ami.BrokersQuestions
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.seldetra_belrodex.R
import app.ui.dialog.LayoutDialogFragment
import app.databinding.DichotomousQuestionBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.insurance.model.FamilyMemberEPSItem
import app.soat.vehicleuse.CoverageAdapter
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackState
import org.koin.androidx.viewmodel.ext.android.viewModel

class HasInsuranceFragment : BaseFragment() {

    /**
     * insuredPersons from these args is both forwarded on navigation and read for the journey name
     * sent with every analytics call.
     */
    private val args: HasInsuranceFragmentArgs by navArgs()
    private val viewModel: KoinViewModel by viewModel()

    private lateinit var binding: DichotomousQuestionBinding

    /**
     * Assigned only when continue is pressed with an answer, and rebuilt from scratch on each
     * press.
     */
    private lateinit var dps: PersonalHealthStatement

    private lateinit var familyDialog: LayoutDialogFragment
    private lateinit var insuranceTypeDialog: LayoutDialogFragment

    /**
     * The adapter gets three callbacks: two that open dialogs for a row and one that deletes a
     * row.
     */
    private val familyAdapter: FamilyMembersAdapter = FamilyMembersAdapter(::showFamilyDialog, ::showTypesInsuranceDialog, ::onDeleteFamilyMemberItem)

    /**
     * Lazy, so resources is read only after the fragment has a context. Reading it while the
     * fragment is being constructed would throw.
     */
    private val epsOptions: CoverageAdapter by lazy {
        CoverageAdapter(
            resources.getStringArray(
                R.array.ami_eps
            ), R.drawable.icon_ellipse
        )
    }
    private val medicalAssistanceOptions: CoverageAdapter by lazy {
        CoverageAdapter(
            resources.getStringArray(
                R.array.ami_individual_medical_assistance
            ), R.drawable.icon_ellipse
        )
    }

    /**
     * Both subject lists are empty, so this screen supplies no error LiveData.
     */
    override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with attachToRoot false. The container only provides layout params, and the
        // root is returned for the base class to attach.
        binding = DataBindingUtil.inflate<DichotomousQuestionBinding>(inflater, R.layout.fragment_ami_dps_question_has_insurance, container, false)
        return binding.root
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_dps)

        with(binding) {
            // Any selection enables continue, and nothing on this screen disables it again.
            question.setOnSelectedOption {
                buttonContinue.isEnabled = true
            }

            buttonContinue.setOnSafeClickListener {
                // A null value means no option is selected, so the click does nothing.
                binding.question.value?.let { hasInsurance ->
                    dps = PersonalHealthStatement(
                        listOf(BrokersQuestions("P01", 1, hasInsurance))
                    )

                    val action = ActionToChronicDiseasesFragment(
                        args.insuredPersons, dps
                    )

                    // Navigation happens first and the action is tracked after it. The label
                    // becomes "Historial de salud - Si" for true and "Historial de salud - No" for
                    // false.
                    NavHostFragment.findNavController(this@HasInsuranceFragment).navigate(action)
                    trackAction(
                        name = null,
                        category = "Comprar Seguros",
                        subCategory = "Seguro Salud",
                        action = "Declaracion Jurada",
                        label = "Historial de salud - ${if (hasInsurance) "Si" else "No"}",
                        data = mapOf(
                            "app.contact.leadid" to "",
                            "app.journey.name" to args.insuredPersons.journey
                        )
                    )
                }
            }

            recyclerViewFamilyMember.adapter = familyAdapter
            textViewAddFamilyMember.setOnSafeClickListener {
                // With rows present, the last row must be complete before another member can be
                // started.
                if (familyAdapter.itemCount > 0) {
                    // Creates the view model before the last family member is validated
                    viewModel

                    // itemCount is above zero here, so lastIndex is valid.
                    val lastItem = familyAdapter.familyMembers[familyAdapter.familyMembers.lastIndex]

                    if (lastItem.personFullName.isNotEmpty() && lastItem.insuredType.isNotEmpty()) {
                        // Passes the current count as the position. With two rows this is 2, one
                        // past the last index.
                        showFamilyDialog(familyAdapter.itemCount, "")
                    } else {
                        familyAdapter.apply {
                            val lastPosition = familyMembers.size - 1
                            // Marks the incomplete last row for validation and rebinds only that
                            // row.
                            familyMembers[lastPosition].validate = true
                            notifyItemChanged(lastPosition)
                        }
                    }
                } else {
                    // With an empty list, the first member row is added directly and no dialog
                    // opens.
                    familyAdapter.addFamilyMember()
                }

                // Runs after every branch, so the add option's visibility always reflects the new
                // list state.
                refreshFamilyMembers()
            }
        }
    }

    private fun showFamilyDialog(position: Int, selectedOption: String) {
        familyDialog.show(childFragmentManager, null)
    }

    private fun showTypesInsuranceDialog(position: Int, selectedOption: String) {
        insuranceTypeDialog.show(childFragmentManager, null)
    }

    // Updates the visibility of the "add family member" option
    private fun refreshFamilyMembers() {
        with(binding) {
            // The add option stays visible while the list is empty or the family dialog is not
            // showing. A family dialog that was never created counts as not showing.
            textViewAddFamilyMember.isVisible = (familyAdapter.itemCount == 0) || !::familyDialog.isInitialized || !familyDialog.isVisible
        }
    }

    private fun enableContinueButton() {
        with(binding) {
            // Restores the enabled state when an answer survived, for example after navigating
            // back to this screen.
            question.value?.let { buttonContinue.isEnabled = true }
        }
    }

    override fun onResume() {
        super.onResume()
        enableContinueButton()
        // Records the screen view on every resume, not only the first.
        trackState(
            screen = "Comprar Seguros:Seguro Salud:Declaracion Jurada:Historial de salud",
            category = "Comprar Seguros",
            subCategory = "Seguro Salud",
            data = mapOf(
                "app.contact.leadid" to "",
                "app.journey.name" to args.insuredPersons.journey
            )
        )
    }

    private fun onDeleteFamilyMemberItem(familyMemberEPSItem: FamilyMemberEPSItem, position: Int) {
        // A row missing either the name or the insured type is removed immediately. A complete row
        // needs confirmation first.
        if (familyMemberEPSItem.personFullName.isEmpty() || familyMemberEPSItem.insuredType.isEmpty()) {
            familyAdapter.familyMembers.remove(familyMemberEPSItem)
            // Uses the position reported by the adapter, while the list itself removes the item by
            // object.
            familyAdapter.notifyItemRemoved(position)
            refreshFamilyMembers()
        } else {
            showConfirmDialog(onConfirm = {
                familyAdapter.familyMembers.remove(familyMemberEPSItem)
                familyAdapter.notifyItemRemoved(position)
                refreshFamilyMembers()
            })
        }
    }

    private fun showConfirmDialog(
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // The dialog is set up entirely through views looked up in the confirmation layout.
        showDialog(R.layout.dialog_confirmation, true) { dialog ->
            dialog.requireView().apply {
                findViewById<View>(R.id.dialogCloseButton).setOnClickListener { dialog.dismiss() }
                findViewById<TextView>(R.id.dialogTitle).apply {
                    text = getString(R.string.confirm_delete_family_member)
                }
                findViewById<TextView>(R.id.dialogBody).apply {
                    // The body is hidden, so the title alone carries the delete question.
                    visibility = View.GONE
                }
                val positiveButton = findViewById<AppCompatButton>(R.id.positiveButton)
                val negativeButton = findViewById<AppCompatButton>(R.id.negativeButton)

                positiveButton.text = getString(R.string.delete_family_member_action)
                // The callback runs before the dialog closes.
                positiveButton.setOnClickListener {
                    onConfirm()
                    dialog.dismiss()
                }
                negativeButton.setOnClickListener {
                    // onCancel is optional and the delete path never passes one. The close button
                    // dismisses without calling it.
                    onCancel?.invoke()
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Left empty because all view wiring happens in initData.
     */
    override fun initViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDetached() {}

}
