/*
 * Runnable that calls refresh on the owning OptionsBottomSheet, which lets a refresh be posted
 * with a delay.
 */
package app.ui.dialog2

class RefreshRunnable(val owner: OptionsBottomSheet<*>, position: Int) : Runnable {
    override fun run() {
        owner.refresh()
    }
}
