/*
 * Turns a refund payload into a ReminderBundle holding a reminder summary, the considerations and
 * the bank account options.
 */
package app.response

import app.model.BankAccounts
import app.model.ReminderBundle
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Bank

data class RefundResponse(
    @SerializedName("recordatorio")
    var reminder: ConsiderationRefundResponse? = null,
    @SerializedName("consideraciones")
    var considerations: ConsiderationRefundResponse? = null,
    @SerializedName("entidadBancaria")
    var financialBank: FinancialEntityResponse? = null
) {
    /**
     * Reminder and considerations are required here: if either is absent, the !! throws
     * NullPointerException. A missing bank entity is instead replaced by an empty one, so both of
     * its lists come out empty.
     */
    fun toRefund(): ReminderBundle = ReminderBundle(
        reminder!!.toSummary(),
        considerations!!.toDomain(),
        (financialBank ?: FinancialEntityResponse()).let {
            // Each bank keeps its name, its digit count (0 when absent) and its code, in the order
            // received.
            BankAccounts(
                (it.bank ?: arrayListOf()).map { response ->
                    Bank(
                        response.name.orEmpty(),
                        response.digits ?: 0,
                        response.codigo.orEmpty()
                    )
                },
                (it.accountType ?: arrayListOf()).map { response -> response.toAccountType() }
            )
        }
    )
}
