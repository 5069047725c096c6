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
     * The string code goes to codeCoverageValue, while the numeric code is always 0.
     */
    fun toAccountType(): AccountType {
        return AccountType(
            code = 0,
            name = name,
            codeCoverageValue = code
        )
    }
}
