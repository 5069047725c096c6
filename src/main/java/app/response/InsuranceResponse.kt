/*
 * Reads an insurance group from JSON, with its name, code, products and optional disclaimer, and
 * converts it into an InsuranceGroup model.
 */
package app.response

import app.model.InsuranceGroup
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Disclaimer
import com.seldetra.entities.TypeInsurance

data class InsuranceResponse(
        @SerializedName("grupo") private var code: String,
        @SerializedName("nombre") private var name: String,
        @SerializedName("productos") private var products: List<ProductResponse>,
        @SerializedName("disclaimer") private var disclaimer: Disclaimer?
) {
    fun toInsurance(): InsuranceGroup {
        // The group code is passed into each product's conversion and also selects the
        // TypeInsurance whose code matches it; a code with no match falls back to HEALTH.
        return InsuranceGroup(
                name,
                code,
                products.map { it.toProduct(code) },
                disclaimer,
                TypeInsurance.values().find { it.code == code } ?: TypeInsurance.HEALTH
        )
    }
}
