/*
 * Turns a deserialized sinister check-in step into a SinisterCheckIn holding a CheckIn built from
 * date, workshop, site and contact fields. Common step data comes from StepResponse, and the text
 * pair supplies the register and search info. The caller passes the plate number, which is wrapped
 * in a Plate. Null strings become empty, a null step number becomes 0 and an unmatched state
 * becomes FINALIZED.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.CheckIn
import com.seldetra.entities.Plate
import com.seldetra.entities.Procedure
import com.seldetra.entities.Workshop
import com.seldetra.entities.sinister.SinisterCheckIn
import com.seldetra.entities.sinister.SinisterInfo
import com.seldetra.entities.sinister.SinisterState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SinisterRequest : StepResponse() {
    @SerializedName("numeroSiniestro")
    private var sinisterNumber: String? = null

    @SerializedName("codigoCheckin")
    private var checkInCode: String? = null

    @SerializedName("codigoModulo")
    private var moduleCode: String? = null

    @SerializedName("codigoTaller")
    private var workshopCode: String? = null

    @SerializedName("descripcionTaller")
    private var workshopDescription: String? = null

    @SerializedName("codigoSede")
    private var siteCode: String? = null

    @SerializedName("descripcionSede")
    private var siteDescription: String? = null

    @SerializedName("telefonoContacto")
    private var contactPhone: String? = null

    @SerializedName("correoContacto")
    private var contactEmail: String? = null

    /**
     * Readable by callers, unlike the other fields here; it also feeds the procedure date built
     * below.
     */
    @SerializedName("fechaSiniestro")
    var sinisterDate: String? = null
        private set

    @SerializedName("fechaOcurrencia")
    private var occurrenceDate: String? = null

    @SerializedName("codigoProducto")
    private var productCode: String? = null

    /**
     * Missing texts, or a missing half of the pair, give a default SinisterInfo for that half.
     */
    @SerializedName("textos")
    private var texts: SinisterInfoPair? = null

    @SerializedName("fechaIngreso")
    private var checkInDate: String? = null

    /**
     * In the Procedure, only the fourth argument carries data, the parsed sinister date; the other
     * strings are empty and the last argument is null.
     */
    fun toSinisterCheckIn(plateNumber: String): SinisterCheckIn {
        return SinisterCheckIn(
                stepNumber = stepNumber ?: 0,
                title = title ?: "",
                description = description ?: "",
                state = SinisterState.values().find { it.label == (state ?: "") } ?: SinisterState.FINALIZED,
                checkIn = CheckIn(
                        procedure = Procedure(
                                "",
                                "",
                                "",
                                if (sinisterDate != null) {
                                    // Parses day/month/year text leniently in the default locale,
                                    // so a month 13 rolls into the next year; text that cannot be
                                    // parsed at all throws ParseException.
                                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(sinisterDate ?: "")
                                            ?: Calendar.getInstance().time
                                } else {
                                    // A null date uses the current moment, including the time of
                                    // day, whereas a parsed date falls at midnight.
                                    Calendar.getInstance().time
                                },
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                null
                        ),
                        plate = Plate(plateNumber),
                        workshop = Workshop(
                                workshopCode ?: "",
                                siteCode ?: "",
                                siteDescription ?: "",
                                workshopDescription ?: ""
                        ),
                        phoneNumber =  contactPhone ?: "",
                        email =  contactEmail ?: "",
                        checkInDate =  checkInDate ?: ""
                ),
                infoRegister = texts?.registerInfo?.toSinisterInfo() ?: SinisterInfo(),
                infoSearch = texts?.searchWorkshopInfo?.toSinisterInfo()
                        ?: SinisterInfo()
        )
    }
}
