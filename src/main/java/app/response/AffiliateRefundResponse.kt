/*
 * Carries one affiliate record read by Gson from Spanish JSON keys and turns it into the Affiliate
 * entity. Every field is nullable with a 0 or "" default, and an explicit JSON null can still
 * leave a field null. So the converter swaps each null back to 0 or "" and hands the entity only
 * non-null values. The list converter runs the single converter once per element.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Affiliate

data class AffiliateRefundResponse(
    @SerializedName("codigoAfiliado")
    val codeAffiliate: Long?=0,

@SerializedName("nombreCompleto")
val fullName: String?="",

@SerializedName("primerNombre")
val firstName: String?="",

@SerializedName("segundoNombre")
val secondName: String?="",

@SerializedName("apellidoPaterno")
val paternalSurname: String?="",

@SerializedName("apellidoMaterno")
val maternalSurname: String?="",

@SerializedName("edad")
val age: String?="",

@SerializedName("sexo")
val gender: String?="",

@SerializedName("descripcionSexo")
val genderDescription: String?="",

@SerializedName("fechaNacimiento")
val birthDate: String?="",

@SerializedName("tipoDocumento")
val typeDocument: Int?=0,

@SerializedName("numeroDocumento")
val numberDocument: String?="",

@SerializedName("codigoRelacion")
val codeRelation:Int?=0,

@SerializedName("fechaAfiliacion")
val dateAffiliation: String?="",

@SerializedName("estadoRegistro")
val statusRegister: String?="",

@SerializedName("descripcionEstadoRegistro")
val descriptionStatusRegister: String?="",

@SerializedName("fechaExclusion")
val exclusionDate: String?="",

@SerializedName("tipoEntidad")
val typeEntity:Int?=0,

@SerializedName("descripcionTipoEntidad")
val descriptionTypeEntity: String?="",

@SerializedName("codigoEntidad")
val codeEntity:Int?=0,

@SerializedName("descripcionEntidad")
val descriptionEntity: String?="",

@SerializedName("descripcionRelacion")
val descriptionRelation: String?=""){

    companion object{

        @JvmStatic
        fun toAffiliate(response: AffiliateRefundResponse):Affiliate{
            // The arguments are positional and follow Affiliate's order, not this class's: entity
            // fields come first, and exclusionDate comes before typeDocument. Many are Strings, so
            // moving one would silently swap values instead of failing to compile.
            return Affiliate(
                    response.typeEntity?:0,
                    response.descriptionTypeEntity?:"",
                    response.codeEntity?:0,
                    response.descriptionEntity?:"",
                    response.codeAffiliate?:0,
                    response.fullName?:"",
                    response.firstName?:"",
                    response.secondName?:"",
                    response.paternalSurname?:"",
                    response.maternalSurname?:"",
                    response.age?:"",
                    response.gender?:"",
                    response.genderDescription?:"",
                    response.birthDate?:"",
                    response.exclusionDate?:"",
                    response.typeDocument?:0,
                    response.numberDocument?:"",
                    response.codeRelation?:0,
                    response.descriptionRelation?:"",
                    response.dateAffiliation?:"",
                    response.statusRegister?:"",
                    response.descriptionStatusRegister?:"")
        }

        @JvmStatic
        fun toAffiliateList(response: List<AffiliateRefundResponse>): List<Affiliate> {
            // Keeps the input order, one Affiliate per response. An empty list gives an empty
            // list.
            val affiliateList = arrayListOf<Affiliate>()

            response.forEach {
                affiliateList.add(toAffiliate(it))
            }
            return affiliateList
        }
    }
}
