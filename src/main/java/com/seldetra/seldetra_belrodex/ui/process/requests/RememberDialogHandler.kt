package com.seldetra.seldetra_belrodex.ui.process.requests

/**
 * The reminders load of [fragment]: ProcessRequestObserver and ReminderObserver reach the
 * fragment's view model, reminder list and dialog title through it.
 */
class RememberDialogHandler(val fragment: ProcessRequestFragment)
