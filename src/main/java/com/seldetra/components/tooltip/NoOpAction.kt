/*
 * A shared do-nothing () -> Unit action, exposed to Java as a static field.
 */
package com.seldetra.components.tooltip

class NoOpAction : () -> Unit {
  override fun invoke() = Unit

  companion object {
    @JvmField
    val instance = NoOpAction()
  }
}
