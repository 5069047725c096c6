/*
 * A LiveData observer that passes a ConsumableEvent's content to the callback only the first time
 * the event arrives, so the event is not handled again when it is delivered again.
 */
package app.ui.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<ConsumableEvent<T>> {

    override fun onChanged(event: ConsumableEvent<T>?) {
        event?.getContentIfNotHandled()?.run(onEventUnhandledContent)
    }

    /**
     * Sets the flag on the shared event object, so any later observer or repeat delivery gets
     * null.
     */
    private fun ConsumableEvent<T>.getContentIfNotHandled(): T? = if (handled) null else {
        handled = true
        content
    }
}
