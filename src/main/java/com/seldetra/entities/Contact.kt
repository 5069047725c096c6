/*
 * Parcelable contact entry made of a title and a ContactType.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

class Contact(var title: String,
              var contactType: ContactType) : Parcelable {

    /**
     * The type is sent as its constant name and rebuilt with valueOf, which throws
     * IllegalArgumentException for a name matching no constant.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ContactType.valueOf(parcel.readString()!!))


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the title before the type name, the order the Parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.contactType.name)

    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }

}
