/*
 * Holds seven string fields for a ticket and copies them to and from a Parcel with no nesting or
 * counts.
 */
package com.seldetra.entities.ixvonex

import android.os.Parcel
import android.os.Parcelable

data class TicketsLife(var idTicket: String, var date: String, var amount: String, var symbol: String, var description: String, var codeProduct: String, var nameProduct: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idTicket)
        parcel.writeString(date)
        parcel.writeString(amount)
        parcel.writeString(symbol)
        parcel.writeString(description)
        parcel.writeString(codeProduct)
        parcel.writeString(nameProduct)
    }

    companion object CREATOR : Parcelable.Creator<TicketsLife> {
        override fun createFromParcel(parcel: Parcel): TicketsLife {
            // Constructor arguments are evaluated left to right, so the seven reads line up with
            // the seven writes above. Each !! throws if a null string comes back.
            return TicketsLife(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TicketsLife?> {
            return arrayOfNulls(size)
        }
    }

}
