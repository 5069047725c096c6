/*
 * Holds a name plus two independent lists, ParameterInsurance items and CoverageLifeFlex entries,
 * and writes them back to back into a Parcel. Each list is written as its size followed by its
 * elements, so the reader must finish the first list before it reads the second count.
 * CoverageParenLifeFlex holds instances of this class in its own list.
 */
package com.seldetra.entities.bravotia

import android.os.Parcel
import android.os.Parcelable

data class DataCoverageInsurances(var name: String, var parameters: MutableList<ParameterInsurance>, var coverages: MutableList<CoverageLifeFlex>) : Parcelable {
    /**
     * The string form shows only the name and neither list.
     */
    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(parameters.size)
        for (value in parameters) {
            value.writeToParcel(parcel, 0)
        }
        parcel.writeInt(coverages.size)
        for (value in coverages) {
            value.writeToParcel(parcel, 0)
        }
    }
    companion object CREATOR : Parcelable.Creator<DataCoverageInsurances> {
        override fun createFromParcel(parcel: Parcel): DataCoverageInsurances {
            val name = parcel.readString()!!
            var parameterCount = parcel.readInt()
            val parameters = ArrayList<ParameterInsurance>(parameterCount)
            while (parameterCount != 0) {
                parameters.add(ParameterInsurance.CREATOR.createFromParcel(parcel))
                parameterCount--
            }
            // This is read only after all parameters have been consumed. For example, sizes 2 and
            // 1 lay out as name, 2, two items, 1, one item.
            var coverageCount = parcel.readInt()
            val coverages = ArrayList<CoverageLifeFlex>(coverageCount)
            while (coverageCount != 0) {
                coverages.add(CoverageLifeFlex.CREATOR.createFromParcel(parcel))
                coverageCount--
            }
            return DataCoverageInsurances(name, parameters, coverages)
        }

        override fun newArray(size: Int): Array<DataCoverageInsurances?> {
            return arrayOfNulls(size)
        }
    }
}
