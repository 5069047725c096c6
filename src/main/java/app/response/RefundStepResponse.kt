/*
 * Converts a deserialized refund request, saved at some step, into a Refund entity. toRefund first
 * converts the nested product, affiliate, place, coverage and treatment responses through their
 * own mappers. It then builds a Profile with three Regions that carry only names, maps each
 * document to a SeldetraFile, and derives the bank, account type and currency from the bank
 * information. Null text fields mostly become empty strings or a dash, and absent nested objects
 * stay null.
 */
package app.response

import app.request.RefundDocumentRequest
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.AccountType
import com.seldetra.entities.Bank
import com.seldetra.entities.Currency
import com.seldetra.entities.DocumentInformation
import com.seldetra.entities.Profile
import com.seldetra.entities.Refund
import com.seldetra.entities.Region
import com.seldetra.entities.SeldetraFile
import com.seldetra.entities.UploadType
import com.seldetra.entities.Via
import java.util.Calendar
import java.util.Locale

/**
 * Field names map to the Spanish JSON keys. Every field is nullable, so each one has to be
 * defaulted or null-checked when it is read, as toRefund does.
 */
data class RefundStepResponse(
    @SerializedName("id")
    val idRefund: String? = "",
    @SerializedName("fechaAtencion")
    val dateAttention: String? = "",
    @SerializedName("celular")
    val phone: String? = "",
    @SerializedName("direccion")
    val address: String? = "",
    @SerializedName("departamento")
    val department: String? = "",
    @SerializedName("provincia")
    val province: String? = "",
    @SerializedName("distrito")
    val district: String? = "",
    @SerializedName("correo")
    val mail: String? = "",
    @SerializedName("tratamiento")
    val treatment: TreatmentRefundResponse? = null,
    @SerializedName("comentarios")
    val comment: String? = "",
    @SerializedName("codigoCanal")
    val codeChannel: String? = "",
    @SerializedName("indicadorDobleSeguro")
    val indicatorInsurance: String? = "",
    @SerializedName("descripcionDocumentoAfiliado")
    val descriptionDocumentDescription: String? = "",
    @SerializedName("estadoFilenet")
    val statusFile: String? = "",
    @SerializedName("descripcionEstadoFilenet")
    val descriptionStatusFile: String? = "",
    @SerializedName("indicadorCoberturaExcepcional")
    val indicatorCoverageExceptional: Boolean? = false,
    @SerializedName("idBPM")
    val idBPM: String? = "",
    @SerializedName("descripcionTipoIngreso")
    val typeIncome: String? = "",
    @SerializedName("fechaCreacion")
    val dateCreation: String? = "",
    @SerializedName("indicadorDobleMoneda")
    val indicatorCurrency: String? = "",
    @SerializedName("paso")
    val step: Int? = 0,
    @SerializedName("codigoEstadoReembolso")
    val codeRefundStatus: String? = "",
    @SerializedName("estadoReembolso")
    val statusRefund: String? = "",
    @SerializedName("producto")
    val product: ProductsRefundResponse? = null,
    @SerializedName("lugarAtencion")
    val placeAttention: PlaceAttentionResponse? = null,
    @SerializedName("cobertura")
    val coverage: CoverageRefundResponse? = null,
    @SerializedName("paciente")
    val patient: AffiliateRefundResponse? = null,
    @SerializedName("titular")
    val holder: AffiliateRefundResponse? = null,
    @SerializedName("documentos")
    val documents: List<RefundDocumentRequest>? = null,
    @SerializedName("informacionBancaria")
    val accountBank: AccountBankRefundResponse? = null,
) {


    fun toRefund(): Refund {

        // Each nested response that is null yields null here, and holder and patient both go
        // through the same affiliate mapper.
        val product = product?.let(ProductsRefundResponse::toProductRefund)
        val holder = holder?.let(AffiliateRefundResponse::toAffiliate)
        val placeAttention = placeAttention?.toPlaceAttention()
        val coverage = coverage?.toCoverageRefund()
        val dateAttention = dateAttention ?: ""
        val patient = patient?.let(AffiliateRefundResponse::toAffiliate)
        // A missing email or phone shows as a dash, while a missing address becomes the empty
        // string.
        val email = mail ?: "-"
        val contact = phone?.let { phone } ?: "-"
        // The creation date given to the profile is the current time, and the response's
        // dateCreation field is not read.
        val dateCreation = Calendar.getInstance().time
        val address = address?.let { address } ?: ""
        val via = Via(description = "")
        val department = department ?: ""
        // The Regions built here carry only a name; their id, country code, external code and
        // parent id are empty.
        val region =
            Region(
                id = "",
                name = department,
                countryCode = "",
                externalCode = "",
                parentId = ""
            )


        val departmentName = department ?: ""
        val provinceName = province ?: ""
        // provinceName reads the response field before this local Region takes the name province,
        // and district follows the same order.
        val province =
            Region(
                id = "",
                name = provinceName,
                countryCode = "",
                externalCode = "",
                parentId = ""
            )
        val districtName = district ?: ""
        val district =
            Region(
                id = "",
                name = districtName,
                countryCode = "",
                externalCode = "",
                parentId = ""
            )

        // Arguments are positional: email, contact, creation time, address, via, the department
        // Region and name, the province Region and name, and the district Region and name. The
        // remaining slots are empty strings.
        val profile = Profile(
            email, contact, "", "",
            "", dateCreation, address, via, "",
            region, departmentName, province, provinceName,
            district, districtName, "", "", "", ""
        )
        val files =

            documents?.map {
                val name = it.fileName ?: ""
                val base64Encode = ""
                val size = it.description ?: ""
                val desType = UploadType.CAMERA
                val fileType = it.fileType
                // A null type id stays null in the DocumentInformation.
                val typeDocument = it.idTypeDocumentReceived?.toInt()
                val pos: Int = 0
                // Lower-cased, then first letter capitalized
                val documentTypeName = (it.descriptionTypeDocument ?: "").lowercase(Locale.ROOT)
                    .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString() }
                val description = ""
                val OCR: Boolean = false
                val type = DocumentInformation(typeDocument, pos, documentTypeName, description, 0, OCR)
                // The currency code defaults to "1", but the currency type name is "Soles (S/)"
                // for every document, whatever the code.
                val currency = it.codeCurrency ?: "1"
                val currencyName = Currency(currency, currencyType = "Soles (S/)")
                // A null or empty amount becomes "0.0", and any other text is kept as it is.
                val amount = it.amount?.takeIf { value -> value.isNotEmpty() } ?: "0.0"
                val serie = it.serieDocument?.let {it} ?: ""
                val number = it.numberDocument?.let {it} ?: ""
                val date = it.dateIssue?.let {it} ?: ""
                val wallet = it.rucProvider
                val contableAccount = it.id ?: ""

                // Fields go into differently named slots: the series into description, the
                // document number into reference, the issue date into category, rucProvider into
                // origin and the document id into remarks. The base64 content is empty and the
                // upload type is always CAMERA.
                SeldetraFile(
                    name, base64Encode,
                    size, 0, desType, fileType, documentInformation = type, currency = currencyName,
                    description = serie, amount = amount, reference = number, category = date,
                    origin = wallet,
                    remarks = contableAccount
                )
            }?.toMutableList() ?: ArrayList()

        // Without bank information, the bank, account type and currency are all null. Codes and
        // names that are null become empty strings, and the numeric ids are 0.
        val bank = accountBank?.let { Bank(it.descriptionEntity ?: "", 0, it.codeEntity ?: "") }
        val type = accountBank?.let {
            AccountType(
                0,
                it.typeAccount ?: "",
                it.codeTypeAccount ?: ""
            )
        }
        val currency = accountBank?.let {
            Currency(
                code = it.codeCurrency ?: "",
                currencyType = it.currency ?: ""
            )
        }
        val accountNumberBank = accountBank?.numberAccount ?: ""
        val comments = comment ?: ""
        // The observation carries the mail from the bank information.
        val observation = accountBank?.mail ?: ""
        // A null step becomes 1, and this step number is what Refund receives as amount.
        val step = step ?: 1
        val idRefund = idRefund ?: ""
        val treatment = treatment?.toTreatment()
        // validated is always true for a Refund built here.
        val isOK = true
        // active (the dollar-account flag) is always false here, whatever indicatorCurrency says.
        return Refund(
            product = product, affiliate = holder, attention = placeAttention, dateAttentionFormat = dateAttention, coverageRefund = coverage, partnerAffiliate = patient, profile = profile, active = false, documents = files,
            bank =  bank, accountType = type, currency = currency, accountNumber = accountNumberBank, comment = comments, idRefund = idRefund,
            amount = step, treatment = treatment, observation = observation, validated = isOK
        )
    }

}
