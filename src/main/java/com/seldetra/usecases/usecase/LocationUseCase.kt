/*
 * Exposes an injected LocationStore, looked up lazily in Koin's global context.
 */
package com.seldetra.usecases.usecase

import app.storage.LocationStore
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.context.KoinContextHandler

class LocationUseCase : KoinComponent {
    val locationService: LocationStore by inject()

    /**
     * Koin must be started before the first access.
     */
    override fun getKoin(): Koin = KoinContextHandler.get()

}
