/*
 * Holds a lazily injected marker API and preferences store for a network source, and reads the
 * BASE_URL Koin property at construction without storing it.
 */
package com.seldetra.repository.network.implement

import app.network.api.MarkerApi
import app.network.SourceMarker
import app.storage.PreferencesStore
import org.koin.core.inject

class AmiEmailRepositoryNetwork : BaseNetwork(), SourceMarker {
    private val markerApi: MarkerApi by inject()
    private val preferencesStore: PreferencesStore by inject()

    init {
        getKoin().getProperty("BASE_URL")
    }
}
