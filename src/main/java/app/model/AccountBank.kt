/*
 * Holds a bank account choice. Only bank and account number are var, so only they can change after
 * construction.
 */
package app.model

import com.seldetra.entities.AccountType
import com.seldetra.entities.Bank
import com.seldetra.entities.Currency

data class AccountBank(
    var bank: Bank? = null,
    val accountType: AccountType? = null,
    val currency: Currency? = null,
    var numberAccount: String? = "",
    val mail: String? = "",
    val numberDigits: Int? = 0
)
