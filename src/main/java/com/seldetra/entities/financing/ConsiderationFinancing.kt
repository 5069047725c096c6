/*
 * Carries a nullable title and a nullable list of Term items through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same order, title then list, because the
 * parcel holds no field names. CREATOR rebuilds instances from that layout.
 */
package com.seldetra.entities.financing

import android.os.Parcel
import android.os.Parcelable

class ConsiderationFinancing(val title: String? = "",
                             val terms: ArrayList<Term>? = arrayListOf()): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // Reads exactly size Terms, each through Term's own layout; for flag 1 and size 2 it
            // consumes two title and description string pairs.
            ArrayList<Term>(size).apply { repeat(size) { add(Term.CREATOR.createFromParcel(parcel)) } }
        } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A presence flag (1 or 0) precedes the list size and its items
        if (terms != null) {
            parcel.writeInt(1)
            parcel.writeInt(terms.size)
            for (term in terms) {
                term.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsiderationFinancing> {
        override fun createFromParcel(parcel: Parcel): ConsiderationFinancing {
            return ConsiderationFinancing(parcel)
        }

        override fun newArray(size: Int): Array<ConsiderationFinancing?> {
            return arrayOfNulls(size)
        }
    }

}
