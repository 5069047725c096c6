package app.ui.clinic.list

import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListActivity
import i4.r.x
import i4.v.u_2

class ClinicPagingObserver<T>(

    val activity: ClinicListActivity
) : x<T> {

    override fun onChanged(value: T) {
        // Unchecked cast: a value of any other type throws ClassCastException.
        activity.clinicAdapter.t(activity.lifecycle, value as u_2)
    }
}
