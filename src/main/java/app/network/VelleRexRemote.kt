/*
 * Declares suspending calls for the VelleRex flow: reading its state, looking up a car by
 * registry, loading coverage, summary and quotations, registering a user, and fetching a
 * constancy. getCarInformation returns the CarInformation that getCoverage takes. fetchCoverage
 * reaches the same CoverageFlex type from vehicle class and subclass strings instead.
 */
package app.network

import app.insurance.flexdetail.VelleRexDetail
import app.insurance.quotation.PlanQuotation
import app.insurance.request.QuotationRequest
import com.seldetra.entities.com.seldetra.entities.vellerex.ConstancyVelleRex
import com.seldetra.entities.vellerex.RegisterUserFlex
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.Quotation
import com.seldetra.entities.vellerex.fractional.GenerateQuotation
import com.seldetra.entities.vellerex.licenseplate.CarInformation
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar
import com.seldetra.entities.vellerex.summary.SummaryCoverageFlex

interface VelleRexRemote {
    suspend fun getVelleRexState(): VelleRexDetail
    /**
     * recalculateQuotation and recalculateQuotationDues take the same PlanQuotation and both return Quotation.
     */
    suspend fun recalculateQuotation(planQuotation: PlanQuotation): Quotation
    /**
     * planCode here is a String of the same kind that fetchSummary and fetchFlexDetail take.
     */
    suspend fun registerFlexUser(
        user: String,
        email: String,
        planCode: String
    ): RegisterUserFlex

    suspend fun getCoverage(carInformation: CarInformation): CoverageFlex

    suspend fun fetchCoverage(
        vehicleClass: String,
        vehicleSubclass: String
    ): CoverageFlex

    suspend fun fetchSummary(planCode: String, modalityCode: String): SummaryCoverageFlex
    suspend fun getCarInformation(registry: String): CarInformation
    /**
     * Needs both a modality code and a quotation code, while fetchSummary pairs a modality code
     * with a plan code.
     */
    suspend fun generateQuotation(modalityCode: String, quotationCode: String): GenerateQuotation
    suspend fun getConstancy(clientId: String): ConstancyVelleRex
    suspend fun recalculateQuotationDues(planQuotation: PlanQuotation): Quotation
    /**
     * Takes one GeneralPropertyCar and returns a list of the same type.
     */
    suspend fun listPropertyCars(carIdentifierLicensePlate: GeneralPropertyCar): List<GeneralPropertyCar>
    /**
     * Returns nothing, and only the userSeldetraId is sent.
     */
    suspend fun clearFlexSession(userSeldetraId: String)
    /**
     * Builds a QuotationRequest from a plan code and a request code.
     */
    suspend fun fetchFlexDetail(planCode: String, requestCode: String): QuotationRequest
}
