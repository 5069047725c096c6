/*
 * Reads a nullable pending-inspection flag whose setter is private to the class.
 */
package app.response

import com.google.gson.annotations.SerializedName

class InspectionResponse {
    @SerializedName("inspeccionPendiente")
    var pendingInspection: Boolean? = false
        private set
}
