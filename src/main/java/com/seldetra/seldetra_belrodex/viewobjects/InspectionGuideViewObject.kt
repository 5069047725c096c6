/*
 * Holds one inspection guide step (code, texts, image, position and pop-up content) and flattens
 * it into a Parcel. writeToParcel and createFromParcel must stay in the same field order, because
 * the parcel stores bare values with no names.
 */
package com.seldetra.seldetra_belrodex.viewobjects

import android.os.Parcel
import android.os.Parcelable

class InspectionGuideViewObject(var code: String,
                                var title: String,
                                var description: String,
                                var image: String,
                                var position: Int = 0,
                                var referenceUrl: String = "",
                                var popUpDescription: String = "",
                                var popUpTitle: String = "") :
    Parcelable {

    /**
     * Writes eight values in constructor order: four strings, the position int, then three more
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeInt(position)
        parcel.writeString(referenceUrl)
        parcel.writeString(popUpDescription)
        parcel.writeString(popUpTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionGuideViewObject> {
        override fun createFromParcel(parcel: Parcel): InspectionGuideViewObject {
            // Reads back the eight values in the order they were written; reordering either side
            // shifts every later field, and a null string makes !! throw a NullPointerException.
            return InspectionGuideViewObject(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * Called by the Parcelable framework to size arrays; entries start as null.
         */
        override fun newArray(size: Int): Array<InspectionGuideViewObject?> {
            return arrayOfNulls(size)
        }
    }
}
