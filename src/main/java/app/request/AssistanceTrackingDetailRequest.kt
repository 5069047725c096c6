/*
 * Gson request body for an assistance tracking detail, sending the plate and the service, case and
 * procurator ids.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AssistanceTrackingDetailRequest(

        @SerializedName("placa")
        private val plate: String,

        @SerializedName("idServicio")
        private val serviceId: Int,

        @SerializedName("idCaso")
        private val caseId: Int,

        @SerializedName("idProcurdor")
        private val procuratorId: Int
)
