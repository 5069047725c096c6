/*
 * Exposes an InsuredRemote, lazily resolved by Koin on first access, as a public property.
 */
package com.seldetra.usecases.usecase

import app.network.InsuredRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetThirdPersonUseCase : KoinComponent {
    val repository: InsuredRemote by inject()
}
