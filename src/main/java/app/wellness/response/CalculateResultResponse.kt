/*
 * Decodes the outcome of a calculation: a nested BMI result, a nested closing message and an array
 * of reminder codes. toCalculateResult calls toResultIMC and toEndMessage on the nested responses,
 * so the whole payload becomes domain objects in one call. Equality, hashing and text treat the
 * array by its contents.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.CalculateResult

class CalculateResultResponse(@SerializedName("resultadoIndiceMasaCorporal") private val bmiResult: ResultIMCResponse? = null,
                              @SerializedName("mensajeFinal") private val finalMessage: EndMessageResponse? = null,
                              @SerializedName("codigosRecordatorios") private val reminderCodes: Array<String>? = null) {

    /**
     * Null nested objects stay null in CalculateResult rather than becoming blank defaults;
     * reminderCodes is passed on as received, a null one as an empty array.
     */
    fun toCalculateResult() = CalculateResult(bmiResult?.toResultIMC(), finalMessage?.toEndMessage(), reminderCodes ?: emptyArray())

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CalculateResultResponse) return false
        if(bmiResult != other.bmiResult) return false
        if(finalMessage != other.finalMessage) return false
        // Arrays use identity for equals, so contentEquals is needed here. Two null arrays count
        // as equal, but a null array and an empty one do not.
        if(!reminderCodes.contentEquals(other.reminderCodes)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bmiResult?.hashCode() ?: 0
        result = 31 * result + (finalMessage?.hashCode() ?: 0)
        // contentHashCode keeps hashing consistent with contentEquals: two separate arrays holding
        // ["a"] give the same hash.
        result = 31 * result + (reminderCodes?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalculateResultResponse(resultadoIndiceMasaCorporal=$bmiResult, " +
                "mensajeFinal=$finalMessage, codigosRecordatorios=${reminderCodes.contentToString()})"
    }

}
