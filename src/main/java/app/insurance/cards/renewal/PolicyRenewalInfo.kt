/*
 * Product, police string and insurance type handed to onRenewClick on renewal.
 */
package app.insurance.cards.renewal

import com.seldetra.entities.Product
import com.seldetra.entities.sales.renewal.InsuranceTypeWithRenewal

data class PolicyRenewalInfo(
    val product: Product,
    val police: String,
    val typeInsurance: InsuranceTypeWithRenewal
)
