/*
 * Holds one item with a sort order, a category number and four strings, all defaulted to zero or
 * empty. It is written to an Android Parcel field by field and rebuilt by the Parcel constructor,
 * which GetGroups reaches once per item through CREATOR.
 */
package com.seldetra.entities.home

import android.os.Parcel
import android.os.Parcelable

class WellnessDetail(var sortOrder: Int = 0,
                     var title: String = "",
                     var description: String = "",
                     var category: Int = 0,
                     var buttonAction: String = "",
                     var image: String = ""
):Parcelable{

    /**
     * The read order must match writeToParcel exactly: int, string, string, int, string, string. A
     * null in any string slot throws at its !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sortOrder)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(category)
        parcel.writeString(buttonAction)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WellnessDetail> {
        override fun createFromParcel(parcel: Parcel): WellnessDetail {
            return WellnessDetail(parcel)
        }

        override fun newArray(size: Int): Array<WellnessDetail?> {
            return arrayOfNulls(size)
        }
    }

}
