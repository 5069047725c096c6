/*
 * On any change it ignores the value, switches the fragment's loading flag on and observes the
 * reminders, which ReminderObserver then applies.
 */
package app.process.requests.listeners

import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.ui.process.requests.RememberDialogHandler

class ProcessRequestObserver<T>(val parent: RememberDialogHandler) : Observer<T> {
    override fun onChanged(value: T) {
        parent.run {
            fragment.run {
                viewModel.loading.value = true
                // Each change registers another ReminderObserver, with the fragment as lifecycle
                // owner.
                viewModel.getReminders().observe(fragment, ReminderObserver(this@ProcessRequestObserver))
            }
        }
    }
}
