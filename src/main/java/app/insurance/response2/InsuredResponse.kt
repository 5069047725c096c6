package app.insurance.response2

import app.data.assistance.capitalizeFirstWords
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ami.Insured

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InsuredResponse(
    @SerializedName("nombres")
    private val firstName: String?,
    @SerializedName("apellidoPaterno")
    private val paternalLastName: String?,
    @SerializedName("apellidoMaterno")
    private val maternalLastName: String?,
    @SerializedName("fechaNacimiento")
    private val birthDate: String?,
    @SerializedName("tipoDocumento")
    private val documentType: String?,
    @SerializedName("numeroDocumento")
    private val documentNumber: String?,
    @SerializedName("sexo")
    private val gender: String?,
    @SerializedName("tercero")
    private val thirdParty: String?
) {

    /**
     * Name parts are capitalized word by word. A missing name part, document type, number or
     * gender becomes an empty string, and so does a missing thirdParty (kept as numId).
     */
    fun toInsured(): Insured {
        val firstNameCap = firstName.orEmpty().capitalizeFirstWords()
        val paternalLastNameCap = paternalLastName.orEmpty().capitalizeFirstWords()
        val maternalLastNameCap = maternalLastName.orEmpty().capitalizeFirstWords()
        // The birth date must be written as year-month-day with hyphens. The current date is used
        // when the birth date is missing or cannot be parsed.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        return Insured(
            documentType = documentType.orEmpty(),
            documentNumber = documentNumber.orEmpty(),
            firstName = firstNameCap,
            lastName = paternalLastNameCap,
            mothersLastName = maternalLastNameCap,
            birthDate = birthDate?.let { formatter.parse(it, ParsePosition(0)) } ?: Date(),
            gender = gender.orEmpty(),
            numId = thirdParty.orEmpty()
        )
    }
}
