/*
 * Applies a loaded ReminderList to the fragment: it gives the reminders to the adapter, sets the
 * dialog title and turns loading off.
 */
package app.process.requests.listeners

import androidx.lifecycle.Observer
import app.model.ReminderList

class ReminderObserver<T>(private val owner: ProcessRequestObserver<*>) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws if the value is not a ReminderList.
        with(value as ReminderList) {
            owner.parent.fragment.run {
                rememberAdapter.setRecommendations(reminders)
                dialogTitle = title
                viewModel.loading.value = false
            }
        }
    }
}
