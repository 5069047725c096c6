/*
 * Room entity for an account type, keyed by an integer code and carrying a type code string and a
 * display name, with value-style equality over all three columns.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AccountTypeModel(
    @PrimaryKey @JvmField val code: Int,
    @JvmField var accountTypeCode: String,
    @JvmField var accountTypeName: String
) {
    override fun equals(other: Any?): Boolean =
        this === other || other is AccountTypeModel && code == other.code && accountTypeCode == other.accountTypeCode && accountTypeName == other.accountTypeName

    /**
     * Folds the same fields equals compares, in declaration order with multiplier 31, so equal
     * objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + accountTypeCode.hashCode()
        result = 31 * result + accountTypeName.hashCode()
        return result
    }

    override fun toString(): String = "AccountTypeModel(code=$code, accountTypeCode=$accountTypeCode, accountTypeName=$accountTypeName)"
}
