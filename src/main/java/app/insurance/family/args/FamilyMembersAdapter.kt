/*
 * Shows an editable list of family members, one row per FamilyMemberEPSItem, with a person field,
 * an insurance-type field and a delete control. Clicks are not handled in the adapter itself: each
 * row forwards its position and current value to the lambdas given by the host, which open the
 * pickers or confirm deletion. The host owns the list contents through familyMembers, and rows
 * show validation errors only for items whose validate flag is set.
 */
package app.insurance.family.args

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setOnSafeClickListener
import app.databinding.FamilyMemberFieldsBinding
import app.insurance.model.FamilyMemberEPSItem
import com.seldetra.seldetra_belrodex.R

class FamilyMembersAdapter(
    val showFamilyDialog: (index: Int, selectedOfficeService: String) -> Unit,
    val showTypesInsuranceDialog: (index: Int, selectedOfficeService: String) -> Unit,
    val validateItemToDelete: (item: FamilyMemberEPSItem, index: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), FamilyMemberViewHolder.FamilyMemberListener {

    /**
     * Public and mutable, so callers that replace or edit it must notify the adapter themselves;
     * only addFamilyMember does so here.
     */
    var familyMembers = arrayListOf<FamilyMemberEPSItem>()


    override fun getItemCount(): Int = familyMembers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FamilyMemberFieldsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_family_member_insurance_info,
            parent,
            false
        )

        return FamilyMemberViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holds because onCreateViewHolder returns only FamilyMemberViewHolder; another holder
        // type would make this cast throw.
        val generalHolder = holder as FamilyMemberViewHolder
        val officeService = familyMembers[position]
        val binding = generalHolder.binding


        val personName = officeService.personFullName.isNotEmpty()
        val hasType = officeService.insuredType.isNotEmpty()

        binding.password.setText(
            if (personName) officeService.personFullName else ""
        )
        binding.passwordConfirm.setText(
            if (hasType) officeService.insuredType else ""
        )
        // Errors are cleared first because holders are recycled and a row may still carry the
        // message set for a previous item.
        binding.passwordLayout.error = null
        binding.passwordConfirmLayout.error = null

        binding.messageText.setOnSafeClickListener {
            validateItemToDelete.invoke(officeService, position)
        }

        binding.password.setOnSafeClickListener {
            showFamilyDialog(position, officeService.personFullName)
        }

        binding.passwordConfirm.setOnSafeClickListener {
            showTypesInsuranceDialog(position, officeService.insuredType)
        }

        // An empty value shows its error only while validate is true, so blank rows can stay
        // without errors until the host asks for validation.
        if (officeService.validate) {
            if (!personName) {
                binding.passwordLayout.error = "Selecciona un familiar"
            }
            if (!hasType) {
                binding.passwordConfirmLayout.error = "Selecciona un tipo de seguro"
            }
        }
    }

    override fun onTypeSelected(index: Int, valueSelected: String) {
        showTypesInsuranceDialog(index, valueSelected)
    }

    override fun onFamilyMemberSelected(index: Int, valueSelected: String) {
        showFamilyDialog(index, valueSelected)
    }

    override fun onDeleteItem(item: FamilyMemberEPSItem, index: Int) {
        validateItemToDelete.invoke(item, index)
    }


    /**
     * Add a new empty member to the list
     */
    fun addFamilyMember() {
        familyMembers.add(FamilyMemberEPSItem("", ""))
        notifyItemInserted(familyMembers.lastIndex)
    }
}
