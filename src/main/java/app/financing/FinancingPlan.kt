/*
 * Describes one financing plan: labels, price, installment count, currency, optional plan details,
 * coverage, extra info and banner, expiry, and a quantity that is the only reassignable field.
 */
package app.financing

import app.financing.payment.AdvancePayment
import app.financing.payment.Financing
import app.financing.payment.PaymentPlanDetailCurrent
import app.model.BannerInformation
import com.seldetra.entities.Currency

/**
 * The two reserved parameters lack val, so their values are accepted but never stored.
 */
class FinancingPlan(val year: String,
                    val icon: String,
                    val codePlan: String,
                    val kindFinancing: String,
                    reserved1: Int,
                    val price: Double,
                    val installments: Int,
                    val currency: Currency?,
                    reserved2: Int,
                    val planDetails: PaymentPlanDetailCurrent?,
                    val coverage: AdvancePayment?,
                    val extraInfo: Financing?,
                    val financing: BannerInformation?,
                    val subtitle: String?,
                    val expiration: Long?,
                    var quantity: Int?) {
    /**
     * Fills strings with empty text, numbers with zero and object values with null, but gives
     * subtitle, expiration and quantity empty or zero values rather than null.
     */
    constructor() : this("",
            "",
            "",
            "",
            0,
            0.0,
            0,
            null,
            0,
            null,
            null,
            null,
            null,
            "",
            0,
            0)
}
