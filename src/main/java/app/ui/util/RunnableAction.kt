/*
 * Adapts a Kotlin lambda to Runnable, calling it on every run.
 */
package app.ui.util

class RunnableAction(private val action: () -> Unit) : Runnable {
    override fun run() = action.invoke()
}
