/*
 * Holds a name with a mutable list of ParameterInsurance items and flattens both into an Android
 * Parcel and back. writeToParcel and CREATOR.createFromParcel must agree field for field: first
 * the name, then the list size, then each item in list order. As a plain class rather than a data
 * class, two instances are equal only by reference.
 */
package com.seldetra.entities.bravotia

import android.os.Parcel
import android.os.Parcelable

class Beneficiaries(var name: String, var parameters: MutableList<ParameterInsurance>) : Parcelable {
    /**
     * Only the name appears in the string form; the parameter list is left out.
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
    }

    companion object CREATOR : Parcelable.Creator<Beneficiaries> {
        override fun createFromParcel(parcel: Parcel): Beneficiaries {
            val name = parcel.readString()!!
            var count = parcel.readInt()
            val parameters = ArrayList<ParameterInsurance>(count)
            while (count != 0) {
                parameters.add(ParameterInsurance.CREATOR.createFromParcel(parcel))
                count--
            }
            return Beneficiaries(name, parameters)
        }

        override fun newArray(size: Int): Array<Beneficiaries?> {
            return arrayOfNulls(size)
        }
    }
}
