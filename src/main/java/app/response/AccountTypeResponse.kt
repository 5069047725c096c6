package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.AccountType

data class AccountTypeResponse(
    @SerializedName("nombre")
    private var name: String = "",
    @SerializedName("codigo")
    private var code: String = ""
) {
    /**
     * The string code goes to accountTypeCode, while the index is always 0.
     */
    fun toAccountType(): AccountType {
        return AccountType(
            index = 0,
            name = name,
            accountTypeCode = code
        )
    }
}
