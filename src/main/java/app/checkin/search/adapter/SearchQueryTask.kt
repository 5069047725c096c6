/*
 * Timer job that, on the Timer's own background thread, writes its fixed query into the activity's
 * view model and then calls search.
 */
package app.checkin.search.adapter

import com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopSearchActivity
import java.util.TimerTask

class SearchQueryTask(private val activity: WorkshopSearchActivity, private val query: String): TimerTask() {

    override fun run() {
        activity.searchViewModel.let {
            it.query = query
            it.search()
        }
    }
}
