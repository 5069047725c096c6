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
     * Passes code and name through; a null one becomes the empty string.
     */
    fun toCurrency(): Currency {
        return Currency(
                code.orEmpty(),
                name.orEmpty()
        )
    }
}
