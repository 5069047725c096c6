package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Currency

data class CurrencyResponse(

        @SerializedName("codigo")
        var code: String? = null,

        @SerializedName("descripcion")
        var name: String? = null
) {

    /**
     * Passes code and name through unchanged, nulls included, with no fallback.
     */
    fun toCurrency(): Currency {
        return Currency(
                code,
                name
        )
    }
}
