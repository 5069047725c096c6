/*
 * Dismisses the given selection bottom sheet when run, for deferred posting.
 */
package app.ui.dialog

class DelayedDismissRunnable(private val dialog: SelectionBottomSheet) : Runnable {
    override fun run() = dialog.dismiss()
}
