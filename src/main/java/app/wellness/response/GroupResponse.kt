/*
 * Holds one group decoded from the "grupos" array. groupId, title, description, level and
 * actionButton are public so that GetGroupsResponse can read them while it builds each
 * WellnessDetail; image is private. All fields stay nullable here, and defaults are applied only
 * by the caller.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName

class GroupResponse(@SerializedName("grupoId") val groupId: Int?  = null,
                    @SerializedName("titulo") val title: String?  = null,
                    @SerializedName("descripcion") val description: String?  = null,
                    @SerializedName("nivel") val level: Int?  = null,
                    @SerializedName("imagen") private val image: String? = null,
                    @SerializedName("botonAccion") val actionButton: String?  = null) {

    /**
     * Equality compares all six fields, including image, so two groups that differ only in image
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is GroupResponse) return false
        if(groupId != other.groupId) return false
        if(title != other.title) return false
        if(description != other.description) return false
        if(level != other.level) return false
        if(image != other.image) return false
        if(actionButton != other.actionButton) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash combines the six fields in the order equals checks them, and an all-null group
        // hashes to 0.
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (actionButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupResponse(grupoId=$groupId, titulo=$title, descripcion=$description, nivel=$level, imagen=$image," +
                " botonAccion=$actionButton)"
    }

}
