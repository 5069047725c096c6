package app.response

import app.sinister.SinisterCase
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Plate
import com.seldetra.entities.sinister.SinisterInfo
import java.text.ParseException

data class SinisterResponse(
    @SerializedName(value = "codigoSiniestro", alternate = []) val code: String? = null,
    @SerializedName("numeroSiniestro") val sinisterNumber: String? = null,
    @SerializedName("numeroCaso") val caseNumber: String? = null,
    @SerializedName("fechaCreacion") val creationDate: String? = null,
    @SerializedName("placa") val plateNumber: String? = null,
    @SerializedName("marca") val brand: String? = null,
    @SerializedName("modelo") val model: String? = null,
    @SerializedName("anioFabricacion") val creationYear: String? = null,
    @SerializedName("nombreContacto") val contactName: String? = null,
    @SerializedName("apellidoContacto") val contactLastName: String? = null,
    @SerializedName("telefonoContacto") val contactPhone: String? = null,
    @SerializedName("correoContacto") val contactEmail: String? = null,
    @SerializedName("paso1") val checkInResponseStep: SinisterRequest? = null,
    @SerializedName("paso2") val sinisterBudgedResponse: SinisterBudgetResponse? = null,
    @SerializedName("paso3") val sinisterRepairResponse: SinisterRepairResponse? = null,
    @SerializedName("paso4") val sinisterPickUpResponse: SinisterPickUpRequest? = null,
    @SerializedName("paso5") val evaluate: SinisterEvaluation? = null
) {
    /**
     * These are declared in the class body rather than the constructor, so equals, hashCode, copy
     * and toString ignore them; Gson still fills them from the same JSON object.
     */
    @SerializedName("title")
    var title: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("linkText")
    var linkText: String? = null

    @SerializedName("info")
    var info: String? = null

    fun toSinisterInfo() : SinisterInfo {
        return SinisterInfo(
            title ?: "",
            icon ?: "",
            description ?: "",
            linkText ?: "",
            info ?: ""
        )
    }

    @Throws(ParseException::class)
    fun toDomain(): SinisterCase {

        // Brand and model are joined with one space, so brand Kia and model Rio give "Kia Rio".
        val plate = Plate(plateNumber = plateNumber.orEmpty(), brandName = "$brand $model")

        // Missing header fields become empty strings; the stage properties are set afterwards on
        // this same mutable object.
        val sinisterCase = SinisterCase(
            code = code.orEmpty(),
            plate = plate,
            date = creationDate.orEmpty(),
            caseNumber = caseNumber.orEmpty()
        )

        // Each stage is independent: an absent step leaves its property untouched, and later steps
        // are still mapped when earlier ones are missing.
        checkInResponseStep?.let { checkIn ->
            sinisterCase.checkIn = checkIn.toSinisterCheckIn(plateNumber.orEmpty())
            checkIn.sinisterDate.orEmpty()
        }

        // The budget mapper also receives this response's claim code and plate number, each empty
        // when missing.
        sinisterBudgedResponse?.let { budget ->
            sinisterCase.budged =
                budget.toSinisterBudged(sinisterCode = code.orEmpty(), plateNumber = plateNumber.orEmpty())
        }

        sinisterRepairResponse?.let { repair ->
            sinisterCase.repair = repair.toSinisterRepair()
        }

        sinisterPickUpResponse?.let { pickUp ->
            sinisterCase.pickUp = pickUp.toPickUp()
        }

        evaluate?.let { evaluate ->
            sinisterCase.evaluate = evaluate.toSinisterEvaluate()
        }

        return sinisterCase
    }
}
