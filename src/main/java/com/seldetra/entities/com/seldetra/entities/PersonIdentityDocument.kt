/*
 * Carries a person's document type, document string and external code across Android components as
 * a Parcelable; writeToParcel writes the enum's name and then the two strings, and CREATOR reads
 * them back in that same order.
 */
package com.seldetra.entities.com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.DocumentType

data class PersonIdentityDocument(
    var documentType: DocumentType,
    var document: String,
    var externCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentType.name)
        dest.writeString(document)
        dest.writeString(externCode)
    }

    companion object CREATOR : Parcelable.Creator<PersonIdentityDocument> {
        /**
         * valueOf rebuilds the enum from the written name and throws if no constant has that name;
         * each !! throws if a null string is read.
         */
        override fun createFromParcel(parcel: Parcel) = PersonIdentityDocument(
            DocumentType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PersonIdentityDocument?> = arrayOfNulls(size)
    }
}
