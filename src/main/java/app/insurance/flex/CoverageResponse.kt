/*
 * Deserializes a flex insurance coverage quote: quotation and plan ids, selectable installment
 * counts, the amount, coverage options and navigation parameters. A companion function converts
 * the whole response into CoverageFlex, mapping each nested list item to its entity type and
 * replacing null fields with defaults. Installment options, coverage items and payment options are
 * each mapped one to one into new mutable lists.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.vellerex.coverage.AmountFlex
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.entities.vellerex.coverage.ParamNavigationFlex
import com.seldetra.entities.vellerex.coverage.SelectedDues

class CoverageResponse {
    @SerializedName("cotizacionId")
    var quotationId: String? = ""

    @SerializedName("planId")
    var planId: String? = ""

    /**
     * Each DescriptionValue becomes a SelectedDues; a null value becomes 0 installments.
     */
    @SerializedName("selecionaCuotas")
    var selectedDues: MutableList<DescriptionValue> = mutableListOf()

    @SerializedName("monto")
    var amount: AmountResponse? = null

    @SerializedName("coberturas")
    var coverages: MutableList<CoverageItem>? = mutableListOf()

    @SerializedName("paramNavegacion")
    var navigationParams: MutableList<PaymentOption>? = mutableListOf()

    companion object{
        // When amount is null the AmountFlex is still built, from 0.0, 0 and empty strings.
        // quotaNumber maps to numberShare and quotaCount to numberDues. A null coverages or
        // navigationParams list yields an empty list.
        fun toCoverageFlex(response : CoverageResponse) : CoverageFlex {

            // flagMore is derived from moreDetail: "" or null gives false, "see terms" gives true;
            // enabled falls back to true, unlike the other booleans.
            return CoverageFlex(
                quotationId = response.quotationId?:"",
                planId = response.planId?:"",
                selectedDues = response.selectedDues.map {
                    SelectedDues(
                        description = it.description ?: "",
                        numberDues = it.value ?: 0
                    )
                }.toMutableList(),
                amount = AmountFlex(
                    periodicidad = (response.amount?.periodicity)?:"",
                    value = (response.amount?.value)?:0.0,
                    coin = (response.amount?.currency)?:"",
                    symbol = (response.amount?.symbol)?:"",
                    numberShare = (response.amount?.quotaNumber)?:"",
                    numberDues = (response.amount?.quotaCount)?:0,
                    insuredAmount = (response.amount?.insuredAmount)?:"",
                    insuredSum = (response.amount?.insuredSum)?:""
                ),
                coverages = (response.coverages?: mutableListOf()).map { coverage ->
                    ListCoverageFlex(
                        id = coverage.id?:"",
                        enabled = coverage.enabled?:true,
                        isRecommend = coverage.recommended?:false,
                        imgUrl = coverage.imageUrl?:"",
                        name = coverage.name?:"",
                        cost = coverage.cost?:"",
                        coin = coverage.currency?:"",
                        simbole = coverage.symbol?:"",
                        typePay = coverage.paymentType?:"",
                        refExternal = coverage.externalRef?:"",
                        moreDetail = coverage.moreDetail?:"",
                        descDependency = coverage.dependencyDesc?:"",
                        indSelected = coverage.selecting?:false,
                        detail = coverage.details?: mutableListOf(),
                        flagMore = !coverage.moreDetail.isNullOrEmpty()
                    )
                }.toMutableList(),
                paramNavigation = (response.navigationParams?: mutableListOf()).map {
                    // PaymentOption.view is carried over as sight and value as value, with nulls
                    // as empty strings.
                    ParamNavigationFlex(
                        value = it.value ?: "",
                        sight = it.view ?: ""
                    )
                }.toMutableList()
            )

        }

    }
}
