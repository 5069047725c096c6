/*
 * Carries a days string and a schedule string through Android parcels. ScheduleCreator reads them
 * back in the order writeToParcel wrote them, and a null in either slot throws on read.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

class Schedule(var days: String, var schedule: String) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(days)
        parcel.writeString(schedule)
    }

    class ScheduleCreator : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule =
            Schedule(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<Schedule?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = ScheduleCreator()
    }
}
