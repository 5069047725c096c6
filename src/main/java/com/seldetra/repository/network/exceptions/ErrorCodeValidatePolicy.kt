/*
 * Enumerates validation error kinds, each bound to a numeric code from 10401 to 10406; the
 * companion object is empty.
 */
package com.seldetra.repository.network.exceptions

enum class ErrorCodeValidatePolicy(val code: Int) {
    ERROR_SOAT(code = 10401),
    ERROR_CNT(code = 10402),
    ERROR_COUPON(code = 10403),
    ERROR_ONE_TIME_CASH_PAYMENT(code = 10404),
    ERROR_OVERDUE_FEES(code = 10405),
    ERROR_PAYMENT_PROCESS(code = 10406);

    companion object
}
