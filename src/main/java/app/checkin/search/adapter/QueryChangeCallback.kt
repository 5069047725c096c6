/*
 * On each query change, sends the current query to the view model's search LiveData and derives
 * the "result for" label from it.
 */
package app.checkin.search.adapter

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopViewModel

class QueryChangeCallback(private val owner: WorkshopViewModel): Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The value is published before the label check, so null and blank queries are sent too.
        owner._searchLiveData.value = owner.queryObserver.get()
        owner.queryObserver.get()?.let {
            // A blank query such as "  " clears the label, while " bus " is shown untrimmed as "'
            // bus '" inside result_for.
            if (it.trim().isNotEmpty())
                owner.resultForObserver.set(owner.context.getString(R.string.result_for, buildString {
                    append("'")
                    append(owner.queryObserver.get())
                    append("'")
                }))
            else
                owner.resultForObserver.set("")
        } ?: run {
            owner.resultForObserver.set("")
        }
    }
}
