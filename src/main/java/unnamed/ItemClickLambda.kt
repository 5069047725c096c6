package unnamed

import android.view.View
import app.insurance.familymember.FamilyMemberViewHolder
import kotlin.jvm.internal.Lambda

/**
 * Id 0 reports an item click and id 1 an action click, both with the position captured when the
 * lambda was built.
 */
class ItemClickLambda(
    val id: Int,
    val position: Int,
    val viewHolder: Any,
    val item: Any?
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        when (id) {
            0 -> {
                (viewHolder as FamilyMemberViewHolder).listener.onBondSelected(position)
            }
            1 -> {
                (viewHolder as FamilyMemberViewHolder).listener.onBirthDateSelected(position)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
