/*
 * Callback taking one Boolean result, invoked with function-call syntax.
 */
package app.ui.dialog

interface BooleanCallback {
    operator fun invoke(result: Boolean)
}
