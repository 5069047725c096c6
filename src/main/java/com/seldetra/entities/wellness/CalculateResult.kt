/*
 * Bundles an optional ResultIMC, an optional EndMessage and an array of reminder codes for
 * parceling. Each nested object is written inline by its own writeToParcel after an int flag, and
 * CREATOR checks that flag before handing the same parcel to the nested type's CREATOR. The two
 * sides must agree on field order and on where each nested block ends.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class CalculateResult(
    val result: ResultIMC? = null,
    val message: EndMessage? = null,
    val codeReminders: Array<String> = emptyArray()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable objects are preceded by a presence flag (1 = present, 0 = null)
        if (result != null) {
            parcel.writeInt(1)
            result.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (message != null) {
            parcel.writeInt(1)
            message.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeStringArray stores the array length and then each string; createStringArray below
        // reads them back in that form.
        parcel.writeStringArray(codeReminders)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalculateResult> {
        override fun createFromParcel(parcel: Parcel): CalculateResult {
            // Any nonzero flag counts as present. Each nested CREATOR must consume exactly what
            // its writeToParcel wrote, or every later read is misaligned.
            return CalculateResult(
                if (parcel.readInt() != 0) ResultIMC.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) EndMessage.CREATOR.createFromParcel(parcel) else null,
                parcel.createStringArray()!!
            )
        }

        override fun newArray(size: Int): Array<CalculateResult?> {
            return arrayOfNulls(size)
        }
    }
}
