/*
 * Parcels a refund procedure made of an optional affiliate, an optional product refund, an
 * optional status and two strings. writeToParcel and createFromParcel must use the same field
 * order. Each nullable part is an int presence flag, followed by that part's own fields only when
 * the flag is 1. codePeriod and idSeldetraHealth come last.
 */
package com.seldetra.entities.com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.Affiliate
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Status

data class ProcedureRefund(
    var affiliate: Affiliate? = null,
    var productRefund: ProductRefund? = null,
    var status: Status? = null,
    var codePeriod: String = "6",
    var idSeldetraHealth: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable part is preceded by a presence flag.
        parcel.writeInt(if (affiliate != null) 1 else 0)
        affiliate?.writeToParcel(parcel, 0)
        parcel.writeInt(if (productRefund != null) 1 else 0)
        productRefund?.writeToParcel(parcel, 0)
        parcel.writeInt(if (status != null) 1 else 0)
        status?.writeToParcel(parcel, 0)
        parcel.writeString(codePeriod)
        parcel.writeString(idSeldetraHealth)
    }

    companion object CREATOR : Parcelable.Creator<ProcedureRefund> {
        /**
         * Reads in write order. A flag of 0 means no fields follow for that part, so the next read
         * is the next flag. For example, a null affiliate is a single int 0, and the productRefund
         * flag comes straight after it.
         */
        override fun createFromParcel(parcel: Parcel) = ProcedureRefund(
            if (
                parcel.readInt() != 0
            ) {
                Affiliate.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            if (
                parcel.readInt() != 0
            ) {
                ProductRefund.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                Status.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ProcedureRefund?> = arrayOfNulls(size)
    }
}
