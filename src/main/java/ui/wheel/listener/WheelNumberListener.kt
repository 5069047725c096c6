/*
 * Receives the wheel number chosen on each selection refresh.
 */
package ui.wheel.listener

import ui.measure.model.WheelNumber

fun interface WheelNumberListener {
    fun onNumberSelected(wheelNumber: WheelNumber)
}
