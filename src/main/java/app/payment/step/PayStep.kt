/*
 * Mutable holder for a step position, a direction flag and a step count.
 */
package app.payment.step

data class PayStep(var position: Int = 0, var isNext: Boolean = true, var stepSize: Int = 0)
