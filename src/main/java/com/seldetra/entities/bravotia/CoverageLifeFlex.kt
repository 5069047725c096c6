/*
 * Pairs a category with a list of ParameterInsurance items and an expanded flag. writeToParcel
 * puts them in a Parcel in the order category, list size, items, flag, and createFromParcel reads
 * them back in that same order. Because this is a data class and expanded is a constructor
 * property, toggling it changes equals and hashCode.
 */
package com.seldetra.entities.bravotia

import android.os.Parcel
import android.os.Parcelable

data class CoverageLifeFlex(var category: String, var parameters: MutableList<ParameterInsurance>, var expanded: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeInt(parameters.size)
        for (value in parameters) {
            value.writeToParcel(parcel, 0)
        }
        // Parcel has no Boolean slot here, so the flag is stored as an int: 1 for true, 0 for
        // false.
        parcel.writeInt(if (expanded) {
            1
        } else {
            0
        })
    }

    companion object CREATOR : Parcelable.Creator<CoverageLifeFlex> {
        override fun createFromParcel(parcel: Parcel): CoverageLifeFlex {
            val category = parcel.readString()!!
            var count = parcel.readInt()
            val parameters = ArrayList<ParameterInsurance>(count)
            while (count != 0) {
                parameters.add(ParameterInsurance.CREATOR.createFromParcel(parcel))
                count--
            }
            // Any nonzero int reads back as true, so a written 1 gives expanded = true.
            val expanded = parcel.readInt() != 0
            return CoverageLifeFlex(category, parameters, expanded)
        }

        override fun newArray(size: Int): Array<CoverageLifeFlex?> {
            return arrayOfNulls(size)
        }
    }
}
