/*
 * Casts each emitted value to a nullable Triple and keeps nothing.
 */
package app.config.biometric

import androidx.lifecycle.Observer

object TripleObserver : Observer<Any?> {
  override fun onChanged(value: Any?) {
    val valueTriple = value as Triple<*, *, *>?
  }
}
