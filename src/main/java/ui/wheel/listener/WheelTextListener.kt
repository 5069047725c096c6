/*
 * Declares callbacks for a text change and for a change in enabled state.
 */
package ui.wheel.listener

interface WheelTextListener {
    fun onTextChanged(text: String)
    fun onEnabledChanged(enabled: Boolean)
}
