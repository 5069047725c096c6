/*
 * Holds the data binding for one family-member row and the listener that receives that row's
 * family, insurance type and delete actions, each identified by the row index.
 */
package app.insurance.family.args

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FamilyMemberFieldsBinding
import app.insurance.model.FamilyMemberEPSItem

class FamilyMemberViewHolder(
    val binding: FamilyMemberFieldsBinding,
    val familyMemberListener: FamilyMemberListener
) : RecyclerView.ViewHolder(binding.root) {
    interface FamilyMemberListener {
        fun onFamilyMemberSelected(index: Int, valueSelected: String)
        fun onTypeSelected(index: Int, valueSelected: String)
        fun onDeleteItem(item: FamilyMemberEPSItem, index: Int)
    }
}
