/*
 * Carries one numeric answer and its unit from "valor" and "unidadMedida". Both stay nullable, and
 * no conversion to a domain type happens here.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName

class AnswerResponse(@SerializedName("valor") val value: Double? = null,
                     @SerializedName("unidadMedida") val unit: String? = null) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is AnswerResponse) return false
        // Two null values count as equal, and a null value never equals a number.
        if(value != other.value) return false
        if(unit != other.unit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnswerResponse(valor=$value, unidadMedida=$unit)"
    }

}
