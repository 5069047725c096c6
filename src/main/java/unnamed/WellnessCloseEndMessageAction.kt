/*
 * Handles two actions of the wellness closing screen. Case 0 runs when the screen closes, and case
 * 1 runs when the action button is pressed. The two share handledFlag, a BooleanRef: case 1 sets
 * it, and case 0 then goes home instead of loading reminders. So the result of case 0 depends on
 * whether case 1 ran first on the same flag. Case 1 dispatches on the action button's type string,
 * and any other index throws NullPointerException.
 */
package unnamed

import android.content.Intent
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryActivity
import com.seldetra.seldetra_belrodex.ui.wellness.close.WellnessCloseActivity
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Closing (case 0) and action button (case 1) handlers of [WellnessCloseActivity];
 * [handledFlag] records whether the action button was used.
 */
class WellnessCloseEndMessageAction(
    val caseIndex: Int,
    val owner: Any,
    val handledFlag: Any
) : Function0<Unit> {
    override fun invoke() {
        // The cast happens before the case check, so an owner of the wrong type throws
        // ClassCastException even for an unknown index.
        val activity = owner as WellnessCloseActivity
        if (caseIndex == 0) {
            if (!(handledFlag as BooleanRef).element) {
                val model = activity.wellnessViewModel
                // calculatedItems is force-unwrapped, so this throws NullPointerException if it is
                // still null.
                model.loadReminders(activity.calculatedItems!!, activity.groupId)
            } else {
                activity.goHome()
            }
            return
        }
        if (caseIndex == 1) {
            (handledFlag as BooleanRef).element = true
            activity.endMessage?.actionButton?.let {
                // A type that matches none of the three strings does nothing.
                when (it.type) {
                    "IR_INICIO" -> activity.goHome()
                    "CHEQUEO_PREVENTIVO" -> {
                        // If the label is null, toString() logs the text "null".
                        activity.trackButtonClick(
                            activity.endMessage?.actionButton?.label.toString(),
                            "Gracias"
                        )
                        activity.startActivity(Intent(activity, SyteTroActivity::class.java))
                    }
                    "BUSCAR_CLINICA" -> {
                        activity.trackButtonClick("Buscador de clinicas", "Gracias")
                        // user is force-unwrapped twice, so a missing user throws
                        // NullPointerException before any navigation.
                        val externalCode = activity.user!!.code
                        val digitalId = activity.user!!.digitalId
                        if ("ANDROID" == "ANDROID") {
                            val intent1 = Intent(activity, ClinicHistoryActivity::class.java)
                            intent1.putExtra("EXTERNAL_CODE", externalCode)
                            intent1.putExtra("USER_DIGITAL_ID", digitalId)
                            // This flag goes with the user's code and digital id in the extras
                            // read by ClinicHistoryActivity.
                            intent1.putExtra("SEARCH_CLINICS_SHOW_PERMISSIONS", true)
                            activity.startActivity(intent1)
                        }
                    }
                }
            }
            return
        }
        throw NullPointerException()
    }
}
