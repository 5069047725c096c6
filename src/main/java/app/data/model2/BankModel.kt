/*
 * Room entity for a bank row keyed by an integer code, holding a name, an integer digit and a bank
 * code string. Its equals, hashCode and toString each cover all four columns.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BankModel(
    @PrimaryKey @JvmField val code: Int,
    @JvmField var bank: String,
    @JvmField var digit: Int,
    @JvmField var bankCode: String
) {
    override fun equals(other: Any?): Boolean = this === other || other is BankModel && code == other.code && bank == other.bank && digit == other.digit && bankCode == other.bankCode

    /**
     * Starts from code and folds the remaining fields with multiplier 31, in the order equals
     * checks them.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + bank.hashCode()
        result = 31 * result + digit.hashCode()
        result = 31 * result + bankCode.hashCode()
        return result
    }

    override fun toString(): String = "BankModel(code=$code, bank=$bank, digit=$digit, bankCode=$bankCode)"
}
