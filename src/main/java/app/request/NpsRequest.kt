/*
 * Carries the escala score, comentario text and document type and number; so defaults to android
 * unless the caller passes another value.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class NpsRequest(
    @SerializedName("tipoDocumento")private val documentType:String,
    @SerializedName("numeroDocumento")private val documentNumber:String,
    @SerializedName("escala")private val scale:Int,
    @SerializedName("comentario")private val comment:String,
    @SerializedName("so")private val so:String = "android"
)
