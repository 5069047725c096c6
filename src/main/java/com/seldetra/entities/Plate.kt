/*
 * Holds a plate number with brand, policy and coverage text and two flags, and moves it through a
 * Parcel. Helper methods split the brand into words and put a hyphen into the plate number, and
 * toString shows that formatted number. writeToParcel and CREATOR have to keep the same field
 * order, with each boolean stored as an int.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

class Plate(
    var plateNumber: String,
    var description: String = "",
    var available: String = "",
    var approved: Boolean = false,
    var brandName: String = "",
    var numberPolicy: String = "",
    var productCode: String = "",
    var coverageDate: String = "",
    var headline: String = "",
    var preferred: Boolean = false
) : Parcelable {

    fun brandFirstWord(): String {
        val arr = this.brandName.split(" ")
        // split always returns at least one element, so a blank brand gives "" and "Alpha Beta"
        // gives "Alpha".
        return if (arr.isNotEmpty()) arr[0]
        else ""
    }

    fun brandSecondWord(): String {
        val arr = this.brandName.split(" ")
        // Returns the text between the first and second spaces, so "Alpha Beta Gamma" gives
        // "Beta", or "" when the brand has no space.
        return if (arr.isNotEmpty() && arr.size > 1) arr[1]
        else ""
    }

    fun formatPlateNumber(): String {
        if(this.plateNumber.isEmpty()) return ""
        val length = this.plateNumber.length
        // One extra slot holds the hyphen: "ABC123" (length 6) fills a 7-char array as "ABC-123".
        val arr = CharArray(length + 1)
        this.plateNumber.toCharArray(arr, 0, 0, 3) // Copia los primeros tres carácteres
        arr[3] = '-' // Inserta el guión
        this.plateNumber.toCharArray(arr, 4, 3, length) // Copia los demás caracteres después del guión
        return String(arr)
    }

    override fun toString(): String {
        return formatPlateNumber()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plateNumber)
        parcel.writeString(description)
        parcel.writeString(available)
        // Booleans are written as 1 or 0 and read back in CREATOR with != 0.
        parcel.writeInt(if(approved) 1 else 0)
        parcel.writeString(brandName)
        parcel.writeString(numberPolicy)
        parcel.writeString(productCode)
        parcel.writeString(coverageDate)
        parcel.writeString(headline)
        parcel.writeInt(if(preferred) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Plate> {
            override fun createFromParcel(parcel: Parcel): Plate {
                val plate = Plate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
                return plate
            }

            override fun newArray(size: Int): Array<Plate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
