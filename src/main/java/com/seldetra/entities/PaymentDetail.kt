/*
 * Serializable installment in a payment schedule. It holds the amount, currency, policy, due date,
 * state text and its display colours, product fields, and the orderSchedule position that Payment
 * sorts by.
 */
package com.seldetra.entities

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PaymentDetail(var month: String,
                    var year: String,
                    var amount: Double,
                    var currency: String,
                    var currencyCode: String,
                    var number: String,
                    var quoteNumber: String,
                    var quoteCount: String,
                    var policy: String,
                    var expirationDate: Date,
                    var state: String,
                    var stateColor: String,
                    var stateBackgroundColor: String,
                    var productCode: String,
                    var productName: String,
                    var product: String,
                    val orderSchedule: Int): Serializable {

    /**
     * Joins month and year, in that order, with one space between them.
     */
    fun getMonthYear(): String {
       return "$month $year"
    }

    /**
     * Creates a new formatter on each call, using the default time zone, and gives day/month/year
     * with two-digit day and month.
     */
    fun getFormattedExpirationDate(): String {
        var format = SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES"))
        return format.format(expirationDate)
    }

}
