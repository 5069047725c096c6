package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Budget

/**
 * Every amount arrives as text and is passed to Budget without parsing, so no sum or total is
 * checked here.
 */
data class BudgetResponse(

    @SerializedName("codigoSiniestroTaller")
    private var sinisterCode: String? = null,

    @SerializedName("codigoSede")
    private var campusCode: String? = null,

    @SerializedName("sede")
    private var campusName: String? = null,

    @SerializedName("telefono")
    private var phone: String? = null,

    @SerializedName("direccionCompleta")
    private var fullAddress: String? = null,

    @SerializedName("codigoTaller")
    private var workshopCode: String? = null,

    @SerializedName("taller")
    private var workshopName: String? = null,

    @SerializedName("codigoSiniestroVehiculo")
    private var vehicleSinisterCode: String? = null,

    @SerializedName("numeroPlaca")
    private var plateNumber: String? = null,

    @SerializedName("numeroMotor")
    private var engineNumber: String? = null,

    @SerializedName("marca")
    private var vehicleBrand: String? = null,

    @SerializedName("modelo")
    private var vehicleModel: String? = null,

    @SerializedName("codigoSiniestroContacto")
    private var contactSinisterCode: String? = null,

    @SerializedName("correoCliente")
    private var clientEmail: String? = null,

    @SerializedName("nombres")
    private var clientName: String? = null,

    @SerializedName("apellidos")
    private var clientLastName: String? = null,

    @SerializedName("telefonoContacto")
    private var clientPhone: String? = null,

    @SerializedName("diasPlanificacion")
    private var planningDays: String? = null,

    @SerializedName("moneda")
    private var currency: String? = null,

    @SerializedName("monedaSimbolo")
    private var currencySymbol: String? = null,

    @SerializedName("montoMinimoDeducible")
    private var minDeductibleAmount: String? = null,

    @SerializedName("manoObra")
    private var workforceAmount: String? = null,

    @SerializedName("repuesto")
    private var sparePartsAmount: String? = null,

    @SerializedName("servicioTercero")
    private var partyServiceAmount: String? = null,

    @SerializedName("totalReparacion")
    private var repairAmount: String? = null,

    @SerializedName("deducible")
    private var deductibleAmount: String? = null,

    @SerializedName("igvDeducible")
    private var igvDeductibleAmount: String? = null,

    @SerializedName("igv")
    private var igvValue: String? = null,

    @SerializedName("totalAsumidoSeldetra")
    private var discountAmount: String? = null,

    @SerializedName("urlPdf")
    private var pdfUrl: String? = null,

    @SerializedName("totalDeducible")
    private var totalAmount: String? = null,

    @SerializedName("numeroSiniestro")
    private var sinisterNumber: String? = null,

    @SerializedName("fechaIngreso")
    private var sinisterDate: String? = null,

    @SerializedName("fechaIngresoTaller")
    private var workshopStartDate: String? = null,
) {
    // considerations comes from the caller, not the payload. Brand and model are interpolated
    // without a fallback, so a missing one shows as the text "null" in vehicleDescription. Amount
    // fallbacks differ: most use "0.00", amountTaxes uses "0", amountThirdServices uses "" and
    // currencySymbol uses "-". discountAmount feeds both amountDiscount and
    // amountDeductibleInsurer, so both always hold the same value. Fields not read here never
    // reach Budget.
    fun toBudget(considerations: List<String>) = Budget(
        sinisterCodeWorkshop = sinisterCode ?: "",
        vehiclePlate = plateNumber ?: "",
        vehicleDescription = "$vehicleBrand $vehicleModel",
        repairDays = planningDays ?: "0",
        workshopName = workshopName ?: "",
        considerations = considerations,
        amountTotal = totalAmount ?: "0.00",
        currencySymbol = currencySymbol ?: "-",
        urlBudget = pdfUrl ?: "",
        clientEmail = clientEmail ?: "",
        amountWorkForce = workforceAmount ?: "0.00",
        amountSpareParts = sparePartsAmount ?: "0.00",
        amountThirdServices = partyServiceAmount ?: "",
        amountRepair = repairAmount ?: "0.00",
        amountItemTaxes = igvDeductibleAmount ?: "0.00",
        amountTaxes = igvValue ?: "0",
        amountDiscount = discountAmount ?: "0.00",
        amountDeductible = deductibleAmount ?: "0.00",
        amountDeductibleInsurer = discountAmount ?: "0.00",

        sinisterDate = sinisterDate ?: "",
        sinisterNumberVehicle = sinisterNumber ?: "",
        clientPhone = clientPhone ?: "",
        workshopDate = workshopStartDate ?: "",
    )
}
