/*
 * Pairs a code with a name and sends both through a Parcel in a fixed order that CREATOR reads
 * back. toString shows the name in title case.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class PlaceAttention(
    var code: String,
    var name: String
) : Parcelable {

    override fun toString(): String {
        // Lowercases the name, then capitalizes the first letter of each space-separated word, so
        // "SAN JUAN" gives "San Juan".
        return this.name.lowercase(Locale.ROOT).split(" ").joinToString(" ") { it.lowercase(Locale.ROOT).capitalize(Locale.ROOT) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceAttention> {
        override fun createFromParcel(parcel: Parcel): PlaceAttention {
            return PlaceAttention(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlaceAttention?> {
            return arrayOfNulls(size)
        }
    }
}
