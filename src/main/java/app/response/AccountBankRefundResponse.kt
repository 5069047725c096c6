/*
 * Maps a Gson-parsed bank account entry into the AccountBank model, building Bank, AccountType and
 * Currency objects from flat fields. Every constructor parameter has a default, so Kotlin provides
 * a no-argument constructor, and keys missing from the JSON keep those defaults.
 */
package app.response

import app.model.AccountBank
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.AccountType
import com.seldetra.entities.Bank
import com.seldetra.entities.Currency

/**
 * numberDigits feeds both the Bank id and the account's own numberDigits: a value of 14 gives Bank
 * id 14 and numberDigits 14, while a JSON null gives 0 for both.
 */
data class AccountBankRefundResponse(
    @SerializedName("codigoEntidad")
    val codeEntity: String = "",
    @SerializedName("descripcionEntidad")
    val descriptionEntity: String = "",
    @SerializedName("codigoTipoCuenta")
    val codeTypeAccount: String = "",
    @SerializedName("tipoCuenta")
    val typeAccount: String = "",
    @SerializedName("codigoMoneda")
    val codeCurrency: String = "",
    @SerializedName("moneda")
    val currency: String = "",
    @SerializedName("numeroCuenta")
    val numberAccount: String = "",
    @SerializedName("email")
    val mail: String = "",
    @SerializedName("numeroDigitos")
    val numberDigits: Int? = 0,
) {
    /**
     * An explicit JSON null can still set these fields to null, so each is defaulted again here.
     * The bank id comes from numberDigits, and the account type index is always 0.
     */
    fun toAccount(): AccountBank =
        AccountBank(
            bank = Bank(
                name = descriptionEntity ?: "",
                id = numberDigits ?: 0,
                bankCode = codeEntity ?: ""
            ),
            accountType = AccountType(
                index = 0,
                name = typeAccount ?: "",
                accountTypeCode = codeTypeAccount ?: ""
            ),
            currency = Currency(
                code = codeCurrency ?: "",
                currencyType = currency ?: ""
            ),
            numberAccount = numberAccount ?: "",
            mail = mail ?: "",
            numberDigits = numberDigits ?: 0
        )
}
