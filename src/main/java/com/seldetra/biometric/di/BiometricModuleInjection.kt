/*
 * init adds a module holding one shared FacialValidator to the running global Koin context.
 */
package com.seldetra.biometric.di

import com.seldetra.biometric.component.FacialValidator
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/** DI registration for the FacialValidator. */
object BiometricModuleInjection {
    fun init() {
        loadKoinModules(
            module {
                // Koin builds the validator on first request and reuses it.
                single { FacialValidator() }
            },
        )
    }
}
