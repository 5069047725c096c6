package com.seldetra.seldetra_belrodex.ui.insurance_purchase

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.ami.Insured
import java.util.Date

data class FamilyMember(var number: Int, var type: TypeFamilyBond? = null, var birthDate: Date? = null) :
    Parcelable {

    /**
     * Sons get a 1-based suffix, so number 0 yields "Hijo 1". With no type, bond is 0 and
     * the bond description is empty. With no birth date, the current time is used.
     */
    fun toInsured() = Insured(
        bond = type?.code ?: 0,
        birthDate = birthDate ?: Date(),
        bondDescription = if (type == TypeFamilyBond.Son) "${type?.label} ${number + 1}" else type?.label
            ?: ""
    )

    /**
     * Fields must be written in the same order createFromParcel reads them: number, type,
     * birthDate.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeSerializable(type)
        parcel.writeSerializable(birthDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyMember> {
        override fun createFromParcel(parcel: Parcel): FamilyMember {
            return FamilyMember(
                parcel.readInt(),
                parcel.readSerializable() as TypeFamilyBond?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<FamilyMember?> {
            return arrayOfNulls(size)
        }
    }
}
