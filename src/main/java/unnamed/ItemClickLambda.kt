package unnamed

import android.view.View
import app.insurance.familymember.FamilyMemberViewHolder
import kotlin.jvm.internal.Lambda

/**
 * Id 0 reports an item click and id 1 an action click, both with the $position captured when the
 * lambda was built.
 */
class `ItemClickLambda`(
    val `$id`: Int,
    val `$position`: Int,
    val `this$0`: Any,
    val `$data`: Any?
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        when (`$id`) {
            0 -> {
                (`this$0` as FamilyMemberViewHolder).listener.onBondSelected(`$position`)
            }
            1 -> {
                (`this$0` as FamilyMemberViewHolder).listener.onBirthDateSelected(`$position`)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
