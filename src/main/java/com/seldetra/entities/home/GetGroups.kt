/*
 * Bundles a list of WellnessDetail groups and a list of Reminders, either of which may be null,
 * for passing through an Android Parcel. writeToParcel writes groups first and reminders second,
 * each as a presence flag, a size and then its items in each element's own layout. The Parcel
 * constructor reads them in that same order, so reordering either side misreads every later value.
 * The no-argument constructor starts both lists empty rather than null.
 */
package com.seldetra.entities.home

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.wellness.Reminders

data class GetGroups(
    val groups: List<WellnessDetail>?,
    val reminders: List<Reminders>?
): Parcelable {

    constructor() : this(mutableListOf<WellnessDetail>(),mutableListOf<Reminders>())

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<WellnessDetail>(size).apply { repeat(size) { add(WellnessDetail.CREATOR.createFromParcel(parcel)) } }
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Reminders>(size).apply { repeat(size) { add(Reminders.CREATOR.createFromParcel(parcel)) } }
        } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag (1 or 0), then its size and items
        if (groups != null) {
            parcel.writeInt(1)
            parcel.writeInt(groups.size)
            for (detail in groups) {
                detail.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (reminders != null) {
            parcel.writeInt(1)
            parcel.writeInt(reminders.size)
            for (reminder in reminders) {
                reminder.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetGroups> {
        override fun createFromParcel(parcel: Parcel): GetGroups {
            return GetGroups(parcel)
        }

        override fun newArray(size: Int): Array<GetGroups?> {
            return arrayOfNulls(size)
        }
    }

}
