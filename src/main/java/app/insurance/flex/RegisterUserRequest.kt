/*
 * Maps a quotation id and document number to RegisterUserFlex; absent keys keep the empty defaults
 * and JSON nulls become empty via orEmpty.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.vellerex.RegisterUserFlex

class RegisterUserRequest {
    @SerializedName("cotizacionId")
    private var quotationId: String? = ""

    @SerializedName("numId")
    private var documentNumber: String? = ""

    fun toRegisterUserFlex(): RegisterUserFlex {
        return RegisterUserFlex(
            this.quotationId.orEmpty(),
            this.documentNumber.orEmpty()
        )
    }
}
