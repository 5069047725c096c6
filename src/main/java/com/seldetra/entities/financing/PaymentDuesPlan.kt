/*
 * Holds a dues count, a label and an amount, all defaulted to zero or empty. It flattens them into
 * an Android Parcel as an int, a string and a double, and the Parcel constructor reads them back
 * in that exact order.
 */
package com.seldetra.entities.financing

import android.os.Parcel
import android.os.Parcelable

data class PaymentDuesPlan (
    val quantity: Int = 0,
    val text: String = "",
    val amount: Double = 0.0
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        parcel.writeString(text)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDuesPlan> {
        override fun createFromParcel(parcel: Parcel): PaymentDuesPlan {
            return PaymentDuesPlan(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDuesPlan?> {
            return arrayOfNulls(size)
        }
    }

}
