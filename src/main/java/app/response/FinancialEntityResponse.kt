/*
 * Gson model for bank and account-type lists, each starting empty when its key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class FinancialEntityResponse(
    @SerializedName("bancos") val bank: List<BankResponse> = ArrayList(),
    @SerializedName("tipoCuenta") val accountType: List<AccountTypeResponse> = ArrayList()
)
