package com.seldetra.usecases.usecase

import app.network.PreventiveRemote
import org.koin.core.KoinComponent

// Resolves the preventive check repository from the component's Koin root scope.
internal class SyteTroRepositoryInjector(private val koinComponent: KoinComponent) : () -> PreventiveRemote {
    /**
     * Looks up the binding on every invocation instead of caching it.
     */
    override fun invoke() = koinComponent.getKoin().get<PreventiveRemote>()
}
