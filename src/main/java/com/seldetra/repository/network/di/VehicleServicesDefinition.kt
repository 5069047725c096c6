/*
 * Creates VehicleServices by resolving Retrofit from the Koin scope and having Retrofit generate
 * the interface implementation.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.VehicleServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object VehicleServicesDefinition : Function2<Scope, DefinitionParameters, VehicleServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VehicleServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(VehicleServices::class.java)
    }
}
