/*
 * Gson fills this object from a budget payload with Spanish keys, and toBudget is the only way out
 * of it, copying a subset of the fields into the domain Budget. Every value, money and dates
 * included, stays a String the whole way: nothing here parses, rounds or adds amounts, so totals
 * such as totalAmount and repairAmount reach Budget exactly as the payload formatted them. Several
 * keys do not match their property names, so when a field shows the wrong data, trace the
 * SerializedName value rather than the Kotlin name. The caller must pass considerations to
 * toBudget because the payload carries none.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Budget

/**
 * Every constructor parameter defaults to null, so on the JVM Kotlin also emits a no-argument
 * constructor, and a key missing from the JSON leaves its property null until toBudget applies a
 * fallback. The properties are private vars, so outside code cannot read or set them as
 * properties, and toBudget is the only member here that reads them; the generated equals, hashCode
 * and toString still cover all of them. Key mapping examples: "totalAsumidoSeldetra" lands in
 * discountAmount, "totalDeducible" in totalAmount, "igvDeducible" ends up as Budget.igvAmount, and
 * "igv" ends up as Budget.igvValue.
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
    // without a fallback, so a missing one shows as the text "null" in brandVehicle. Amount
    // fallbacks differ: most use "0.00", igvValue uses "0", partyServicesAmount uses "" and
    // currencySymbol uses "-". discountAmount feeds both discountAmount and
    // savingAmount, so both always hold the same value. Fields not read here never
    // reach Budget.
    fun toBudget(considerations: List<String>) = Budget(
        sinisterCode = sinisterCode ?: "",
        plateNumber = plateNumber ?: "",
        brandVehicle = "$vehicleBrand $vehicleModel",
        planningDays = planningDays ?: "0",
        workshopName = workshopName ?: "",
        considerations = considerations,
        totalAmount = totalAmount ?: "0.00",
        currencySymbol = currencySymbol ?: "-",
        pdfUrl = pdfUrl ?: "",
        userEmail = clientEmail ?: "",
        workforceAmount = workforceAmount ?: "0.00",
        sparePartsAmount = sparePartsAmount ?: "0.00",
        partyServicesAmount = partyServiceAmount ?: "",
        totalRepairAmount = repairAmount ?: "0.00",
        igvAmount = igvDeductibleAmount ?: "0.00",
        igvValue = igvValue ?: "0",
        discountAmount = discountAmount ?: "0.00",
        deductibleAmount = deductibleAmount ?: "0.00",
        savingAmount = discountAmount ?: "0.00",

        sinisterDate = sinisterDate ?: "",
        sinisterNumber = sinisterNumber ?: "",
        userPhone = clientPhone ?: "",
        workshopStartDate = workshopStartDate ?: "",
    )
}
