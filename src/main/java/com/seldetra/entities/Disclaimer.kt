/*
 * Data class holding disclaimer text with a link, a URL and a phone entry, made Parcelable so it
 * can be passed between Android components. The six strings are written and read in one fixed
 * order, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

data class Disclaimer(
        var title: String,
        var description: String,
        var link: String,
        var url: String,
        var phoneDescription: String,
        var phone: String) : Parcelable {

    /**
     * Reads the six strings in the order writeToParcel writes them; !! throws if any slot holds
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(url)
        parcel.writeString(phoneDescription)
        parcel.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Disclaimer> = object : Parcelable.Creator<Disclaimer> {
            override fun createFromParcel(parcelable: Parcel): Disclaimer {
                return Disclaimer(parcelable)
            }

            override fun newArray(i: Int): Array<Disclaimer?> {
                return arrayOfNulls(i)
            }
        }
    }

}
