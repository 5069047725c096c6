/*
 * Runs an action on the next global layout of root's view tree, then unregisters itself so it
 * fires only once.
 */
package app.ui.util

import android.view.ViewGroup
import android.view.ViewTreeObserver

class OneShotLayoutListener(private val root: ViewGroup, private val action: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        action()
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
