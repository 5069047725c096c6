/*
 * Serializable payment record for a plan: its schedule of PaymentDetail entries, optional summary,
 * plan and method, and the method status codes. Callers split the schedule by state text.
 * filterPaidDetails keeps in-process or paid entries sorted by orderSchedule, while
 * getPendingOrOverdueDetails keeps overdue or pending ones in stored order.
 */
package com.seldetra.entities

import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.entities.payment.PaymentPlan
import java.io.Serializable

data class Payment(val paymentDetails: ArrayList<PaymentDetail>,
              val paymentSummary: PaymentSummary?,
              val paymentPlan: PaymentPlan?,
              val paymentMethod: PaymentMethod?,
              val paymentMethodStatus: String,
              val paymentMethodStatusCode: String,
              val planCode: String,
              val quotaNumber: Int,
              val currentPayMethodCode: String) : Serializable {

    /**
     * The state match ignores case; for example, matching entries stored with orderSchedule 3 then
     * 1 are returned as 1 then 3.
     */
    fun filterPaidDetails(): List<PaymentDetail> {
        return paymentDetails.filter { it.state.equals("EN PROCESO", true) || it.state.equals("PAGADO", true) }
                .sortedWith(PaymentDetailComparator())
    }

    /**
     * True only for the exact text "CC", because the comparison is case-sensitive.
     */
    fun isCreditCard(): Boolean {
        return paymentMethodStatusCode == "CC"
    }

    /**
     * Builds and returns a new list, so the stored paymentDetails list is never changed.
     */
    fun getPendingOrOverdueDetails(): ArrayList<PaymentDetail> {
        val filteredDetail : ArrayList<PaymentDetail> = arrayListOf()
        val iterator = paymentDetails.iterator()

        while (iterator.hasNext()) {
            val quote = iterator.next()

            if(quote.state.equals("VENCIDO", true) || quote.state.equals("PENDIENTE", true)) {
                filteredDetail.add(quote)
            }
        }

        return filteredDetail
    }

    /**
     * Generic only in its signature: it casts both arguments to PaymentDetail, so any other
     * element type throws ClassCastException.
     */
    internal class PaymentDetailComparator<T> : Comparator<T> {

        override fun compare(first: T, second: T): Int {
            val firstDetail = first as PaymentDetail
            val secondDetail = second as PaymentDetail

            return compareValues(firstDetail.orderSchedule, secondDetail.orderSchedule)
        }
    }
}
