/*
 * Maps a Gson-parsed investment block to DataInvestment, defaulting a missing title to an empty
 * string and a missing parameter list to no entries before converting them with
 * ParameterInsuranceResponse.toEntities.
 */
package app.bravotia.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.bravotia.DataInvestment
import com.seldetra.repository.network.model.response.bravotia.ParameterInsuranceResponse

class InvestmentResponse {
    @SerializedName("titulo")
    private var title: String? = null

    @SerializedName("parametros")
    private var parameters: List<ParameterInsuranceResponse>? = null

    fun toDataInvestment(): DataInvestment {
        return DataInvestment(
            this.title.orEmpty(),
            ParameterInsuranceResponse.toEntities(this.parameters.orEmpty()).toMutableList()
        )
    }
}
