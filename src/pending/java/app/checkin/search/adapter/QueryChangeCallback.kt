package app.checkin.search.adapter

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopViewModel

class QueryChangeCallback(private val owner: WorkshopViewModel): Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The raw query, including null or blank, is always pushed before the label is updated.
        owner.searchLiveData.value = owner.query.get()
        owner.query.get()?.let {
            // Null or whitespace-only queries clear the label; otherwise abc is shown quoted as
            // 'abc' in result_for.
            if (it.trim().isNotEmpty())
                owner.resultFor.set(owner.context.getString(R.string.result_for, buildString {
                    append("'")
                    append(owner.query.get())
                    append("'")
                }))
            else
                owner.resultFor.set("")
        } ?: run {
            owner.resultFor.set("")
        }
    }
}
