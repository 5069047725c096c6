/*
 * Gson reads a workshop rating summary plus a comment list, and toWorkshopQualification flattens
 * the five per-level counts into WorkshopQualification, using 0 for any missing count.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.WorkshopQualification

data class WorkshopCommentResponse(
    @SerializedName("resumen")
    private var resume: WorkshopCommentResumeResponse? = null,

    @SerializedName("detalle")
    private var comments: MutableList<Any>? = null
) {
    fun toWorkshopQualification(): WorkshopQualification {
        val rate1 = resume?.rate1 ?: 0
        val rate2 = resume?.rate2 ?: 0
        val rate3 = resume?.rate3 ?: 0
        val rate4 = resume?.rate4 ?: 0
        val rate5 = resume?.rate5 ?: 0
        // Only the number of comments is kept and their content is never read; a missing list
        // counts as 0.
        val comments = comments?.size ?: 0
        return WorkshopQualification(rate1, rate2, rate3, rate4, rate5, comments)
    }
}
