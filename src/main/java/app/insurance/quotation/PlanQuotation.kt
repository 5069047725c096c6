package app.insurance.quotation

/**
 * As a plain class, two quotations with equal fields are still unequal.
 */
class PlanQuotation(
    var id: String,
    var quotationId:String,
    // Required by the constructor but not kept as a property
    numberDue:String,
    var paymentCount: Int,
    var planId:String,
    var coin:String,
    var selected: Boolean
)
