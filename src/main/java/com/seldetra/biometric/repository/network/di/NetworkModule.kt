package com.seldetra.biometric.repository.network.di

import app.facial.service.FacialService
import com.seldetra.biometric.repository.network.implement.BiometricNetwork
import org.koin.dsl.module

/** Module that registers the biometric network implementation. */
val biometricNetworkModule =
    module {
        // Bound as FacialService, the type the use cases inject, not as BiometricNetwork.
        single<FacialService> { BiometricNetwork() }
    }
