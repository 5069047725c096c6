/*
 * Carries a procedure's type, name, sinister code and date, state, display colors, plate, flow
 * code, amount and an optional refund, and moves them through a Parcel. The date is written as a
 * Serializable and the refund is written inline after a presence flag, so CREATOR must read every
 * value in exactly the write order. Two helpers format the date with the device's default locale.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.com.seldetra.entities.ProcedureRefund
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Procedure(var type: String, var name: String, var sinisterCode: String, var sinisterDate: Date, var state: String, var color: String, var backgroundColor: String,
                var plateNumber: String, var flowCode:String, var affrair: String, var currnecy: String, var quantity: String, var refund: ProcedureRefund?) : Parcelable {

    fun formatSinisterDate(): String {
        // Each call builds a new formatter, so no SimpleDateFormat instance is shared, since that
        // class is not thread-safe. The output is day/month/four-digit year.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return sdf.format(sinisterDate)
    }

    fun formatSinisterDateTime(): String {
        // Formats the same date as a 24-hour timestamp with seconds, in the default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(sinisterDate)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(sinisterCode)
        parcel.writeSerializable(sinisterDate)
        parcel.writeString(state)
        parcel.writeString(color)
        parcel.writeString(backgroundColor)
        parcel.writeString(plateNumber)
        parcel.writeString(flowCode)
        parcel.writeString(affrair)
        parcel.writeString(currnecy)
        parcel.writeString(quantity)
        // Writes 1 followed by the refund's own fields, or only 0 when refund is null.
        // createFromParcel reads this flag to decide whether to rebuild a ProcedureRefund.
        if(this.refund != null) {
            parcel.writeInt(1)
            this.refund!!.writeToParcel(parcel, 0)
        }
        else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Procedure> {
            override fun createFromParcel(parcel: Parcel): Procedure {
                return Procedure(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if(parcel.readInt() != 0) ProcedureRefund.CREATOR.createFromParcel(parcel)
                    else null
                )
            }

            override fun newArray(size: Int): Array<Procedure?> {
                return arrayOfNulls(size)
            }
        }
    }

}
