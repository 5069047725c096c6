/*
 * Wraps a single quotation id; as a plain class, equality is by reference.
 */
package app.insurance.request

class QuotationRequest (
    var quotationId: String
)
