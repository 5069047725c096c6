/*
 * Holds a title and a mutable list of ParameterInsurance items and copies them through a Parcel as
 * the title, the list size, then each item in order.
 */
package com.seldetra.entities.bravotia

import android.os.Parcel
import android.os.Parcelable

class DataInvestment(var title: String, var parameter: MutableList<ParameterInsurance>) : Parcelable {

    /**
     * The no-argument form starts with an empty title and an empty list, which can then be set
     * through the var properties.
     */
    constructor() : this("", mutableListOf())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(parameter.size)
        for (value in parameter) {
            value.writeToParcel(parcel, 0)
        }
    }
    companion object CREATOR : Parcelable.Creator<DataInvestment> {
        override fun createFromParcel(parcel: Parcel): DataInvestment {
            val title = parcel.readString()!!
            var count = parcel.readInt()
            val parameter = ArrayList<ParameterInsurance>(count)
            // A count of 0 skips the loop and yields an empty list.
            while (count != 0) {
                parameter.add(ParameterInsurance.CREATOR.createFromParcel(parcel))
                count--
            }
            return DataInvestment(title, parameter)
        }

        override fun newArray(size: Int): Array<DataInvestment?> {
            return arrayOfNulls(size)
        }
    }
}
