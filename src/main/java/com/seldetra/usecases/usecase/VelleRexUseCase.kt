/*
 * Exposes vehicle-insurance quotation operations as suspend calls that forward directly to an
 * injected remote service. Only registration combines two sources: it reads the stored user to get
 * its code. No state is kept beyond the two injected dependencies.
 */
package com.seldetra.usecases.usecase

import com.seldetra.entities.vellerex.RegisterUserFlex
import com.seldetra.entities.vellerex.licenseplate.CarInformation
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar
import app.insurance.quotation.PlanQuotation
import app.network.VelleRexRemote
import app.storage.UserStore
import org.koin.core.inject

class VelleRexUseCase: BaseUseCase() {
    /**
     * Koin resolves this lazily on first access, so a missing binding fails at the first call, not
     * at construction.
     */
    private val flexService: VelleRexRemote by inject()
    private val userRepository: UserStore by inject()

    suspend fun fetchUser() = userRepository.loadUser()
    /**
     * Only clears the remote session for this quotation and returns nothing.
     */
    suspend fun goRegisterInspectionFlex(planQuotationID: String) {
        flexService.clearFlexSession(planQuotationID)
    }
    suspend fun loadInsurancesFlex() = flexService.getVelleRexState()
    suspend fun loadDetailCar(vehicleId: String) = flexService.getCarInformation(vehicleId)
    suspend fun loadListCoverage(carInformation: CarInformation) = flexService.getCoverage(carInformation)
    suspend fun loadVehicleModel(generalPropertyCar: GeneralPropertyCar) = flexService.listPropertyCars(generalPropertyCar)
    suspend fun getListCoverage(marca: String, modelo: String) = flexService.fetchCoverage(marca,modelo)
    suspend fun getSummaryQuotation(planId: String, quotationId: String) = flexService.fetchSummary(planId,quotationId)
    suspend fun getGenerateQuotation(planId: String, quotationId: String) = flexService.generateQuotation(planId,quotationId)
    suspend fun getRecalculationQuotation(planQuotation: PlanQuotation) = flexService.recalculateQuotation(planQuotation)
    suspend fun getRecalculationQuotationDues(planQuotation: PlanQuotation) = flexService.recalculateQuotationDues(planQuotation)
    suspend fun getEmitInsurance(quotationId: String, transactionId: String) = flexService.fetchFlexDetail(quotationId, transactionId)
    suspend fun getConstancyPay(productId: String) = flexService.getConstancy(productId)
    /**
     * The stored user is loaded first because registration needs its code along with the caller's
     * document number and phone value; failures in either call propagate to the caller.
     */
    suspend fun goRegisterUser(documentNumber: String, phoneGender: String) : RegisterUserFlex {
        val user = userRepository.loadUser()
        return flexService.registerFlexUser(documentNumber, user.code, phoneGender)
    }
}
