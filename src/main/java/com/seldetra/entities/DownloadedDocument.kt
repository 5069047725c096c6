/*
 * Data class for a downloaded file, held as base64 content with a name, a type and a local path,
 * passed between components as a Parcelable.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

data class DownloadedDocument(
    val base64: String,
    val name: String,
    val type: String,
    var urlLocal: String) : Parcelable {

    /**
     * Reads the four strings in the same order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    /**
     * Built on each access from name and type, so "invoice" and "pdf" give "invoice.pdf"; it is
     * never written to the parcel.
     */
    val fileName get() = "$name.$type"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(base64)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(urlLocal)
    }

    companion object CREATOR : Parcelable.Creator<DownloadedDocument> {
        override fun createFromParcel(parcel: Parcel): DownloadedDocument {
            return DownloadedDocument(parcel)
        }

        override fun newArray(size: Int): Array<DownloadedDocument?> {
            return arrayOfNulls(size)
        }
    }

}
