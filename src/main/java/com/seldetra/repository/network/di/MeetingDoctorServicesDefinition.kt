/*
 * Koin definition that resolves Retrofit from the scope and returns a generated
 * MeetingDoctorServices client.
 */
package com.seldetra.repository.network.di

import app.network.api.MeetingDoctorServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MeetingDoctorServicesDefinition : Function2<Scope, DefinitionParameters, MeetingDoctorServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MeetingDoctorServices {
        val retrofit = scope.get<Retrofit>()

        // Retrofit rejects the class here if MeetingDoctorServices is not an interface, so the
        // type must stay one.
        return retrofit.create(MeetingDoctorServices::class.java)
    }
}
