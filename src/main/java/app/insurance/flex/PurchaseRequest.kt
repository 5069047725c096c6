package app.insurance.flex

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.com.seldetra.entities.vellerex.PurchaseVelleRex

class PurchaseRequest {
    @SerializedName("producto")
    private var product: String? = null
    @SerializedName("codigoProducto")
    private var productCode: String? = null
    @SerializedName("placa")
    private var plate: String? = null
    @SerializedName("correo")
    private var email: String? = null

    /**
     * Arguments are positional, so their order must match the PurchaseVelleRex constructor;
     * any missing field becomes an empty string.
     */
    fun toPurchaseVelleRex(): PurchaseVelleRex {
        return PurchaseVelleRex(
            this.product.orEmpty(),
            this.productCode.orEmpty(),
            this.plate.orEmpty(),
            this.email.orEmpty()
        )
    }
}
