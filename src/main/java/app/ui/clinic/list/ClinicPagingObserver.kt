/*
 * Feeds each observed value into the activity's clinic adapter as paging data, tied to the
 * activity's lifecycle. A value that is not PagingData fails the cast.
 */
package app.ui.clinic.list

import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListActivity
import androidx.lifecycle.Observer as x
import androidx.paging.PagingData
import app.sytetro.clinic.SyteTroClinic

class ClinicPagingObserver<T>(

    val activity: ClinicListActivity
) : x<T> {

    override fun onChanged(value: T) {
        activity.clinicListAdapter.submitData(activity.lifecycle, value as PagingData<SyteTroClinic>)
    }
}
