/*
 * Carries a numeric answer and its unit of measure through an Android Parcel: a double followed by
 * a string, read back by CREATOR in the same order.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class AnswersWellness(
    val value: Double = 0.0,
    val unitMeasure: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeString(unitMeasure)
    }

    companion object CREATOR : Parcelable.Creator<AnswersWellness> {
        override fun createFromParcel(parcel: Parcel): AnswersWellness {
            // unitMeasure is a non-null String, so the writer never stores null here, and the !!
            // on the read relies on that.
            return AnswersWellness(parcel.readDouble(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AnswersWellness?> {
            return arrayOfNulls(size)
        }
    }

}
