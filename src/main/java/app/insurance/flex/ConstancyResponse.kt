/*
 * Gson model of a purchase confirmation: an optional purchase and a list of considerations,
 * converted to ConstancyVelleRex.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.com.seldetra.entities.vellerex.ConstancyVelleRex

class ConstancyResponse {

    @SerializedName("compra")
    var purchase: PurchaseRequest? = null

    @SerializedName("consideraciones")
    var considerations: MutableList<String> = mutableListOf()

    /**
     * purchase stays null when absent; the considerations list is passed by reference, not copied.
     */
    fun toConstancyVelleRex() = ConstancyVelleRex(
        purchase = purchase?.toPurchaseVelleRex(),
        considerations = considerations
    )

}
