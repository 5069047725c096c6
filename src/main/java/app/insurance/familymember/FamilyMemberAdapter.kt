/*
 * Shows the family members being added as rows of a RecyclerView, each with a bond field, a
 * birth-date field, a title and a delete button. The adapter keeps the familyMembers list and the
 * hasSpouse flag, which outside code changes directly before calling the notify methods. Row edits
 * and delete taps leave through ItemClickLambda watchers and FamilyMemberRowClickListener, each
 * given the position the row was bound at.
 */
package app.insurance.familymember

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.addTextWatcher
import app.assistance.sel.question.formatDate
import app.databinding.LoginFormBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.FamilyMember
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.TypeFamilyBond
import unnamed.ItemClickLambda

class FamilyMemberAdapter(
  private val listener: FamilyMemberViewHolder.FamilyMemberListener
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var familyMembers = arrayListOf<FamilyMember>()

  /**
   * When true, one row is the spouse, so sons are numbered one below the list size.
   */
  var hasSpouse = false

  override fun getItemCount(): Int = familyMembers.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as FamilyMemberViewHolder
    val member = familyMembers[position]
    with(holder.binding) {
      textInputEditTextBond.hint = holder.itemView.context.getString(R.string.family_bond)
      val bond = member.type
      if (bond != null) {
        textInputEditTextBond.setText(bond.label)
      } else {
        textInputEditTextBond.text?.clear()
      }
      textInputEditTextDateBirth.setText(member.birthDate?.formatDate())
      // Sons get an ordinal title by their number; the spouse shows the bond's own label
      textViewTitle.text = when (val type = member.type) {
        TypeFamilyBond.Son -> when (member.number) {
          0 -> "Primer ${type.label}"
          1 -> "Segundo ${type.label}"
          2 -> "Tercer ${type.label}"
          3 -> "Cuarto ${type.label}"
          4 -> "Quinto ${type.label}"
          5 -> "Sexto ${type.label}"
          6 -> "Septimo ${type.label}"
          else -> type.label
        }
        TypeFamilyBond.Spouse -> type.label
        else -> "Familiar"
      }
      // The position captured here is the one from bind time, so it stays accurate only if rows
      // are rebound after inserts and removals.
      buttonDelete.setOnClickListener(FamilyMemberRowClickListener(holder, member, position))
      textInputEditTextBond.addTextWatcher(ItemClickLambda(0, position, holder, member))
      textInputEditTextDateBirth.addTextWatcher(ItemClickLambda(1, position, holder, member))
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder =
    FamilyMemberViewHolder(
      DataBindingUtil.inflate<LoginFormBinding>(
        LayoutInflater.from(parent.context),
        R.layout.row_family_member,
        parent,
        false
      ),
      listener
    )

  fun addEmptyMember() {
    familyMembers.add(
      FamilyMember(
        number = if (hasSpouse) {
          familyMembers.size - 1
        } else {
          familyMembers.size
        }
      )
    )
    notifyItemInserted(familyMembers.size - 1)
  }

  // Sons placed after the given position move up one place in the numbering
  fun renumberSonsAfter(index: Int) {
    with(familyMembers) {
      val lastPosition = size - 1
      // When the removed row is second to last, only the last row is checked; otherwise every
      // later row is. Removing index 1 of 4 rows visits rows 2 and 3, so a Son numbered 2 becomes
      // 1. An index at the last row visits nothing.
      if (index + 1 == lastPosition) {
        with(familyMembers[lastPosition].type) {
          if (this is TypeFamilyBond.Son) {
            familyMembers[lastPosition].number--
          }
        }
      } else if (index + 1 <= lastPosition) {
        for (i in index + 1..lastPosition) {
          with(familyMembers[i].type) {
            if (this is TypeFamilyBond.Son) {
              familyMembers[i].number--
            }
          }
        }
      }
    }
  }

}
