package com.seldetra.usecases.usecase

import app.network.TakeCareRemote
import com.seldetra.entities.Plate
import org.koin.core.inject

class TakeCareProgramUseCase : BaseUseCase() {

    private val takeCareService: TakeCareRemote by inject()

    suspend fun fetchTakeCareProgram() = takeCareService.fetchTakeCareProgram()

    /**
     * enrollTakeCare receives email before cellPhone, the reverse of this method's own parameter
     * order.
     */
    suspend fun sendSolicitude(
        cellPhone: String,
        email: String,
        extraPhone: String,
        plates: List<Plate>
    ) =
        takeCareService.enrollTakeCare(
            email,
            cellPhone,
            extraPhone,
            plates
        )
}
