/*
 * Gson body whose only field is the quotation id, sent as "cotizacionId".
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

data class RegisterInspectionFlexRequest(@SerializedName("cotizacionId") private var quotationId: String)
