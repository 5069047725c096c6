/*
 * Turns a Gson-parsed beneficiary section into a DataBeneficiary entity, replacing each null with
 * an empty string, false or an empty list. Each nested BeneficiaryGroupResponse becomes one
 * Beneficiaries entry, with its parameters converted through
 * ParameterInsuranceResponse.toEntities.
 */
package app.bravotia.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.bravotia.Beneficiaries
import com.seldetra.entities.bravotia.DataBeneficiary
import com.seldetra.repository.network.model.response.bravotia.ParameterInsuranceResponse

class BeneficiaryResponse {
    @SerializedName("titulo")
    private var title: String? = null

    @SerializedName("subtitulo")
    private var subtitle: String? = null

    @SerializedName("flagSelection")
    private var selected: Boolean? = null

    @SerializedName("descripcion")
    private var description: String? = null

    @SerializedName("beneficiarios")
    private var beneficiaries: MutableList<BeneficiaryGroupResponse>? = null

    /**
     * Group order is kept: with groups A and B, the top-level names argument comes from A and the
     * list holds A then B. A null group list gives an empty name and an empty list.
     */
    fun toDataBeneficiary(): DataBeneficiary {
        return DataBeneficiary(
            this.title.orEmpty(),
            this.subtitle.orEmpty(),
            this.selected ?: false,
            this.description.orEmpty(),
            // names of the first beneficiary group, empty when there is none
            this.beneficiaries?.firstOrNull()?.names.orEmpty(),
            this.beneficiaries.orEmpty().map { beneficiary ->
                Beneficiaries(
                    beneficiary.names.orEmpty(),
                    ParameterInsuranceResponse.toEntities(beneficiary.parameters.orEmpty()).toMutableList()
                )
            }.toMutableList()
        )
    }
}
