/*
 * Represents a named place with a location, id and reference that Android can pass between
 * components as a Parcelable. The location is written with writeSerializable, so Location has to
 * implement Serializable.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

data class Place(var name: String, var location: Location, var id: String, var reference: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeSerializable(location)
        parcel.writeString(id)
        parcel.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            // Reads the values in the same order writeToParcel wrote them.
            return Place(
                parcel.readString()!!,
                parcel.readSerializable() as Location,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }
}
