/*
 * Request body pairing an external code with a list of groups, both mutable.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class InsuranceRequest(
    @SerializedName("codigoExterno") var externalCode: String,
    @SerializedName("grupo") var group: List<String>)
