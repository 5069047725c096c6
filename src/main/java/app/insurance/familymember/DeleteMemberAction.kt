package app.insurance.familymember

import com.seldetra.seldetra_belrodex.ui.insurance_purchase.FamilyMember
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.addFamily.AddFamilyMemberFragment

/**
 * The row whose delete was confirmed: the screen that lists it, the member and its position.
 */
class DeleteMemberAction(
    val fragment: AddFamilyMemberFragment,
    val member: FamilyMember,
    val position: Int
)
