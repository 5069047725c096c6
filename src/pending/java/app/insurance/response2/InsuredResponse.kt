package app.insurance.response2

import app.data.assistance.capitalizeFirstWords
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ami.Insured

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
     * Name parts are capitalized word by word. Document type, number and gender pass through
     * unchanged. A missing thirdParty becomes an empty string.
     */
    fun toInsured(): Insured {
        val firstNameCap = firstName.capitalizeFirstWords()
        val paternalLastNameCap = paternalLastName.capitalizeFirstWords()
        val maternalLastNameCap = maternalLastName.capitalizeFirstWords()
        // The birth date must be written as year-month-day with hyphens. The current date is used
        // only when parse returns null.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        return Insured(
            tipoDoc = documentType,
            numDoc = documentNumber,
            firstName = firstNameCap,
            paternalLastName = paternalLastNameCap,
            maternalLastName = maternalLastNameCap,
            birthDate = formatter.parse(birthDate) ?: Date(),
            sexo = gender,
            thirdParty = thirdParty.orEmpty()
        )
    }
}
