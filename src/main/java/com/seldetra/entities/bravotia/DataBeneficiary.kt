/*
 * Carries display text fields, a selection flag and a list of Beneficiaries, and is the outer
 * level of a two-deep nesting in which each Beneficiaries holds its own ParameterInsurance list.
 * writeToParcel emits the flag between the string fields, then the list count and each entry.
 * createFromParcel reads them back in exactly that order, so swapping any two writes would shift
 * every later read.
 */
package com.seldetra.entities.bravotia

import android.os.Parcel
import android.os.Parcelable

data class DataBeneficiary(
        var title: String,
        var subTitle: String,
        var flagSelection: Boolean,
        var description: String,
        var name: String,
        var beneficiaries: MutableList<Beneficiaries>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(if (flagSelection) {
            1
        } else {
            0
        })
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeInt(beneficiaries.size)
        for (value in beneficiaries) {
            value.writeToParcel(parcel, 0)
        }
    }
    companion object CREATOR : Parcelable.Creator<DataBeneficiary> {
        override fun createFromParcel(parcel: Parcel): DataBeneficiary {
            val title = parcel.readString()!!
            val subTitle = parcel.readString()!!
            val flagSelection = parcel.readInt() != 0
            val description = parcel.readString()!!
            val name = parcel.readString()!!
            // The count comes before the entries, so the reader knows how many Beneficiaries to
            // rebuild before it stops.
            var count = parcel.readInt()
            val beneficiaries = ArrayList<Beneficiaries>(count)
            while (count != 0) {
                beneficiaries.add(Beneficiaries.CREATOR.createFromParcel(parcel))
                count--
            }
            return DataBeneficiary(title, subTitle, flagSelection, description, name, beneficiaries)
        }

        override fun newArray(size: Int): Array<DataBeneficiary?> {
            return arrayOfNulls(size)
        }
    }
}
