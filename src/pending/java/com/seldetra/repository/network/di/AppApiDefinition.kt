package com.seldetra.repository.network.di

import app.network.api.AppApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AppApiDefinition : Function2<Scope, ParametersHolder, AppApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AppApi {
        // Shares the Retrofit bound in this scope; Koin throws when none is bound.
        val container = p1.get<Retrofit>()

        return container.create(AppApi::class.java)
    }
}
