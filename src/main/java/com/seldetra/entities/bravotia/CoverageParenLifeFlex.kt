/*
 * Groups a title and a selection flag with a list of DataCoverageInsurances, each of which carries
 * its own nested lists, and moves the whole tree through a Parcel. Reading mirrors writing: the
 * title, then the flag as an int, then the count followed by that many entries.
 */
package com.seldetra.entities.bravotia

import android.os.Parcel
import android.os.Parcelable

data class CoverageParenLifeFlex (var title : String, var flagSelection: Boolean, var insured: MutableList<DataCoverageInsurances>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (flagSelection) {
            1
        } else {
            0
        })
        parcel.writeInt(insured.size)
        for (value in insured) {
            value.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CoverageParenLifeFlex> {
        override fun createFromParcel(parcel: Parcel): CoverageParenLifeFlex {
            val title = parcel.readString()!!
            val flagSelection = parcel.readInt() != 0
            var count = parcel.readInt()
            val insured = ArrayList<DataCoverageInsurances>(count)
            // Counts down to zero, reading one entry per pass. A count of 0 gives an empty list,
            // and a count of 2 reads two entries in the order they were written.
            while (count != 0) {
                insured.add(DataCoverageInsurances.CREATOR.createFromParcel(parcel))
                count--
            }
            return CoverageParenLifeFlex(title, flagSelection, insured)
        }

        override fun newArray(size: Int): Array<CoverageParenLifeFlex?> {
            return arrayOfNulls(size)
        }
    }
}
