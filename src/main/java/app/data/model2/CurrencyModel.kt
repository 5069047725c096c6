/*
 * Room entity for a currency type keyed by an integer code, with a type name and a type code
 * string. The fields equals compares are the same ones hashCode folds, in declaration order.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CurrencyModel(
    @PrimaryKey @JvmField val code: Int,
    @JvmField var currencyTypeName: String,
    @JvmField var currencyTypeCode: String
) {
    override fun equals(other: Any?): Boolean = this === other || other is CurrencyModel && code == other.code && currencyTypeName == other.currencyTypeName && currencyTypeCode == other.currencyTypeCode

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + currencyTypeName.hashCode()
        result = 31 * result + currencyTypeCode.hashCode()
        return result
    }

    override fun toString(): String = "CurrencyModel(code=$code, currencyTypeName=$currencyTypeName, currencyTypeCode=$currencyTypeCode)"

}
