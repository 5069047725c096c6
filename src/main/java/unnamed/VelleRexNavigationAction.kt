/*
 * Runs one of two actions on a VelleRexActivity, chosen by type. Type 0 starts
 * LicensePlateActivity and type 1 triggers the activity's back press. Any other type throws
 * NullPointerException.
 */
package unnamed

import android.content.Intent
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.information.VelleRexActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateActivity

/**
 * type picks the action; for both actions target must be an VelleRexActivity, or the cast
 * throws ClassCastException.
 */
class VelleRexNavigationAction(private val type: Int, private val target: Any) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val activity = target as VelleRexActivity
                val typeAdobe = activity.typeAdobe
                val isDataUser = activity.isDataUser
                val intent = Intent(activity, LicensePlateActivity::class.java)
                // The activity's typeAdobe and isDataUser values are passed as intent extras under
                // these two keys, and any reader of the intent needs the same key strings to get
                // them back.
                intent.putExtra("DATA_TYPE_ADOBE", typeAdobe)
                intent.putExtra("DATA_IDENTIFIER_FLAG_DATA_USER", isDataUser)
                activity.startActivity(intent)
                return
            }
            1 -> {
                (target as VelleRexActivity).onBackPressed()
                return
            }
            else -> throw NullPointerException()
        }
    }
}
