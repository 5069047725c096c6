/*
 * Callback that receives a changed numeric value as a Number.
 */
package app.ui.dialog

interface NumberListener {
    fun onValueChanged(value: Number)
}
