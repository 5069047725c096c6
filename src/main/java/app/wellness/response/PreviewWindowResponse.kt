/*
 * Decodes a title and content and converts them into a PreviewsWindows, with empty strings for
 * absent keys. Equality and hashing use both fields.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.PreviewsWindows

class PreviewWindowResponse(@SerializedName("titulo") private val title: String? = null,
                            @SerializedName("contenido") private val content: String? = null) {

    /**
     * For example, {"titulo":"A"} gives PreviewsWindows("A", "").
     */
    fun toPreviewsWindows() = PreviewsWindows(title ?: "", content ?: "")

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PreviewWindowResponse) return false
        if(title != other.title) return false
        if(content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        // The title is folded in first as 31 * hash(title) + hash(content), so swapping the two
        // values changes the hash.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreviewWindowResponse(tituto=$title, contenido=$content)"
    }

}
