/*
 * A callback that accepts a Boolean result and does nothing with it.
 */
package com.seldetra.seldetra_belrodex.ui.config.biometric

object OpenPopUpTriedBiometricCallback: (Boolean) -> Unit {
    override fun invoke(result: Boolean) {}
}
