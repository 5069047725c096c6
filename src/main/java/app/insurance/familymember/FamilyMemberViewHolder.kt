/*
 * Holds a family member row's binding and the listener that gets that row's delete, bond and
 * birth-date events. The listener is public so the row click handlers can reach it through the
 * holder.
 */
package app.insurance.familymember

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoginFormBinding
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.FamilyMember

class FamilyMemberViewHolder(
  val binding: LoginFormBinding,
  val listener: FamilyMemberListener
) :
  RecyclerView.ViewHolder(binding.root) {


  interface FamilyMemberListener {
    fun onDeleteMember(member: FamilyMember, position: Int)
    fun onBondSelected(position: Int)
    fun onBirthDateSelected(position: Int)
  }
}
