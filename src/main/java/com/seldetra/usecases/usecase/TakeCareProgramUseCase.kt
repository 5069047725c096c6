/*
 * Thin layer over the take-care remote: fetching the program and submitting an enrollment each
 * forward directly to one remote call with no added logic.
 */
package com.seldetra.usecases.usecase

import app.network.TakeCareRemote
import com.seldetra.entities.Plate
import org.koin.core.inject

class TakeCareProgramUseCase : BaseUseCase() {

    private val takeCareService: TakeCareRemote by inject()

    suspend fun fetchTakeCareProgram() = takeCareService.fetchTakeCareProgram()

    /**
     * Arguments go to enrollTakeCare in the same order, and its result is returned as is.
     */
    suspend fun sendSolicitude(
        cellPhone: String,
        email: String,
        extraPhone: String,
        plates: List<String>
    ) =
        takeCareService.enrollTakeCare(
            cellPhone,
            email,
            extraPhone,
            plates
        )
}
