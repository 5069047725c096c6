/*
 * Payment document types. Only label is kept as a property, and toString returns it, so converting
 * a value to a string shows "DNI" or "C.E.".
 */
package com.seldetra.payment.entities

enum class DocumentTypePayment constructor(code: String, val label: String, minLength: Int, maxLength: Int, order: Int){
    DNI(code = "1", label = "DNI", minLength = 8, maxLength = 8, order = 2),
    CE(code = "4", label = "C.E.", minLength = 9, maxLength = 12, order = 1);

    override fun toString(): String {
        return label
    }
}
