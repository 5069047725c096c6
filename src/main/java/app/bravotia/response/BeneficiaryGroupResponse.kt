/*
 * Gson-mapped beneficiary group holding a names string and its parameter list; setters are
 * private, so only deserialization fills them.
 */
package app.bravotia.response

import com.google.gson.annotations.SerializedName
import com.seldetra.repository.network.model.response.bravotia.ParameterInsuranceResponse

class BeneficiaryGroupResponse {
    @SerializedName("nombres")
    var names: String? = null
        private set

    @SerializedName("parametros")
    var parameters: MutableList<ParameterInsuranceResponse>? = null
        private set
}
