/*
 * Flattens a Refund and a User into one Gson-serializable registration body, with every field
 * computed once in the constructor. Later changes to the refund do not reach an object that is
 * already built. When a nullable part of the refund is missing, such as product, attention,
 * coverage, profile or treatment, the fields drawn from it fall back to an empty string or 0.
 * Documents become RefundDocumentRequest entries and the bank details become a single
 * BankInformationResquest.
 */
package app.request

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Refund
import com.seldetra.entities.User

class RefundRegistration(refund: Refund,
                         user: User){

    /**
     * This value and the id are read without a fallback, so user.code and refund.idRefund are
     * non-null strings here.
     */
    @SerializedName("codigoExterno")
    private val externalCode: String= user.code

    @SerializedName("id")
    private val id: String= refund.idRefund

    /**
     * Each product field reads refund.product on its own. With no product, every numeric field
     * becomes 0 and every text field becomes empty.
     */
    @SerializedName("tipoEntidadSalud")
    private val typeHealthEntity: Int= refund.product?.typeEntityCode ?: 0

    @SerializedName("codigoEntidadSalud")
    private val codeHealthEntity: Int= refund.product?.entityCode ?: 0

    @SerializedName("codigoProducto")
    private val codeProduct: String= refund.product?.productCode ?: ""

    @SerializedName("descripcionTipoEntidadSalud")
    private val descriptionTypeHealthEntity: String= refund.product?.descriptionTypeEntity ?: ""

    @SerializedName("descripcionEntidadSalud")
    private val descriptionHealthEntity: String= refund.product?.descriptionEntity ?: ""

    @SerializedName("descripcionProducto")
    private val descriptionProduct: String= refund.product?.descriptionProduct ?: ""

    @SerializedName("codigoProductoBase")
    private val codeProductBase: String= refund.product?.codeBasicProduct ?: ""

    @SerializedName("codigoCliente")
    private val codeClient: Long = refund.product?.clientId ?: 0

    @SerializedName("rucClient")
    private val rucClient: String= refund.product?.rucClient ?: ""

    @SerializedName("razonSocialCliente")
    private val businessSocialClient: String= refund.product?.clientBusinessName ?: ""

    @SerializedName("numeroPoliza")
    private val numberPolicy: String= refund.product?.policyNumber ?: ""

    @SerializedName("fechaInicio")
    private val startDate: String= refund.product?.dateStart ?: ""

    @SerializedName("fechaFin")
    private val endDate: String= refund.product?.dateEnd ?: ""

    @SerializedName("estadoRegistroProducto")
    private val statusRegisterProduct: String= refund.product?.statusRegister ?: ""

    /**
     * Attention and coverage fields work the same way: a missing object gives an empty code and an
     * empty description.
     */
    @SerializedName("codigoLugarAtencion")
    private val codePlaceAttention: String= refund.attention?.code ?: ""

    @SerializedName("descripcionLugarAtencion")
    private val descriptionPlaceAttention: String= refund.attention?.name ?: ""

    @SerializedName("codigoCobertura")
    private val codeCoverage: String= refund.coverageRefund?.code ?: ""

    @SerializedName("descricionCobertura")
    private val descriptionCoverage: String= refund.coverageRefund?.description ?: ""

    /**
     * Taken directly, with no fallback, from the refund's formatted attention date.
     */
    @SerializedName("fechaAtencion")
    private val dateAttention: String = refund.dateAttentionFormat

    @SerializedName("celular")
    private val phone: String= refund.profile?.phone ?: ""

    @SerializedName("direccion")
    private val address: String= refund.profile?.address ?: ""

    /**
     * Location names come from objects nested inside the profile. A missing profile or a missing
     * level gives an empty string.
     */
    @SerializedName("departamento")
    private val department: String= refund.profile?.department?.name ?: ""

    @SerializedName("provincia")
    private val province: String = refund.profile?.province?.name ?: ""

    @SerializedName("distrito")
    private val district: String= refund.profile?.district?.name ?: ""

    @SerializedName("correo")
    private val email: String= refund.profile?.email ?: ""

    @SerializedName("codigoTratamiento")
    private val codeTreatment: String= refund.treatment?.code ?: ""

    @SerializedName("comentarios")
    private val comments: String= refund.comment

    /**
     * The step value sent under paso is read from refund.amount.
     */
    @SerializedName("paso")
    private val step: Int= refund.amount

    /**
     * The patient code comes from partnerAffiliate and the holder code from affiliate. Either one
     * missing gives 0.
     */
    @SerializedName("codigoPaciente")
    private val codePatient: Long= refund.partnerAffiliate?.idNumber ?: 0

    @SerializedName("codigoTitular")
    private val codeHolder: Long = refund.affiliate?.idNumber ?: 0

    /**
     * Builds a new list in the same order as refund.documents. An empty source gives an empty
     * list, and fields such as description and fileName are passed through without fallbacks.
     */
    @SerializedName("documentos")
    private val documents: List<RefundDocumentRequest> = refund.documents.let { sourceDocuments ->
        val list: MutableList<RefundDocumentRequest> = ArrayList()
        sourceDocuments.forEach{
            // maxCount falls back to 0, but minCount goes through toString(). A missing
            // documentInformation therefore sends an empty text for minCount.
            list.add(RefundDocumentRequest(it.documentInformation?.maxCount ?: 0,
                    it.documentInformation?.minCount?.toString() ?: "",
                    it.documentInformation?.documentName,
                    it.currency?.code ?: "",
                    it.description,
                    it.reference,
                    it.category,
                    it.origin ?: "",
                    it.remarks,
                    it.amount,
                    it.uploadDate,
                    it.fileName,
                    it.fileType
            ))
        }
        // The let block returns this list, which becomes the field's value.
        list
    }

    /**
     * Each missing bank, account type, currency, account number or observation becomes an empty
     * string.
     */
    @SerializedName("informacionBancaria")
    private val bankInformation: BankInformationResquest = refund.let {
        // mailAccount is filled from the refund's observation text, not from an email field.
        BankInformationResquest(entityBank = it.bank?.name ?: "",
                typeAccountBank = it.accountType?.name ?: "",
                typeCurrency = it.currency?.currencyType ?: "",
                numberAccountBank = it.accountNumber ?: "",
                mailAccount = it.observation ?: "")
    }
}
