/*
 * Bundles a photo URL with its inspection guide so both can travel in a Parcel. The guide is
 * written inline, right after the URL, and read back by the guide's own creator from the same
 * parcel position.
 */
package com.seldetra.seldetra_belrodex.viewobjects

import android.os.Parcel
import android.os.Parcelable

class InspectionCameraViewObject(var photoUrl: String = "",
                                 var guide: InspectionGuideViewObject) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoUrl)
        // The guide's fields go straight into this parcel with no type marker, so reading must
        // call the guide creator at this exact position.
        guide.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionCameraViewObject> {
        override fun createFromParcel(parcel: Parcel): InspectionCameraViewObject {
            // Reads photoUrl first and then hands the same parcel to the guide creator, matching
            // the write order; a null string read back makes !! throw.
            return InspectionCameraViewObject(
                parcel.readString()!!,
                InspectionGuideViewObject.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<InspectionCameraViewObject?> {
            return arrayOfNulls(size)
        }
    }
}
