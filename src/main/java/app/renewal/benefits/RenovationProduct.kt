/*
 * Holds one renewal product's policy fields, most of them mutable, and builds a days-left label
 * from endDate, computed fresh rather than read from days.
 */
package app.renewal.benefits

import com.seldetra.entities.Product
import com.seldetra.entities.sales.renewal.InsuranceTypeWithRenewal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

data class RenovationProduct(
    var code: String,
    val typeInsurance: InsuranceTypeWithRenewal,
    var groupCode: String,
    var startDate: String,
    var endDate: String,
    val policyNumber: String,
    var idPolicy: String,
    var expired: Boolean,
    var days: Long,
    var productInfo: Product
) {

    // Days from now until endDate (dd/MM/yyyy)
    fun expiryText(): String {
        val builder = StringBuilder("Vence en (")
        val now = Calendar.getInstance(Locale.getDefault())
        // Parses to midnight of endDate in the default time zone; text not matching dd/MM/yyyy
        // makes parse throw ParseException.
        val end = SimpleDateFormat("dd/MM/yyyy").parse(endDate)
        val millis = end.time - now.time.time
        // convert truncates toward zero, so with endDate tomorrow and now at noon the 12-hour gap
        // gives 0, and a past endDate gives zero or negative.
        return builder
            .append(TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS))
            .append(") días")
            .toString()
    }
}
