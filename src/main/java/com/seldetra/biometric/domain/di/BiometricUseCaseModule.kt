package com.seldetra.biometric.domain.di

import com.seldetra.biometric.domain.usecase.GetSessionUseCase
import com.seldetra.biometric.domain.usecase.ValidatePersonUseCase
import org.koin.dsl.module

/** Module for the biometric domain use cases. */
val biometricUseCaseModule =
    module {
        // Each use case resolves FacialService lazily, so its binding must exist before first
        // call.
        single { GetSessionUseCase() }
        single { ValidatePersonUseCase() }
    }
