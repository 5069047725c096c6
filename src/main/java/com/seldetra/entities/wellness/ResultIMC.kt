/*
 * Holds an IMC result for passing between Android components as a Parcelable: a title, a message,
 * a description, a numeric imc value and a definition. writeToParcel and the Parcel constructor
 * must use the same field order. Each nullable field except the strings is preceded by an int
 * presence flag, 1 for present and 0 for null. Nested MessageIMC and DefIMC objects write and read
 * themselves in place.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class ResultIMC(
        val title: String?,
        val message: MessageIMC?,
        val description: String?,
        val imc: Double?,
        val definition: DefIMC?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel step for step; for a null imc only the 0 flag is consumed
     * and no double is read, so the definition flag comes next.
     */
    protected constructor(`in`: Parcel) : this(
            title = `in`.readString(),
            message = if (`in`.readInt() != 0) MessageIMC.CREATOR.createFromParcel(`in`) else null,
            description = `in`.readString(),
            imc = if (`in`.readInt() != 0) `in`.readDouble() else null,
            definition = if (`in`.readInt() != 0) DefIMC.CREATOR.createFromParcel(`in`) else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (message != null) {
            dest.writeInt(1)
            message.writeToParcel(dest, 0)
        } else dest.writeInt(0)
        dest.writeString(description)
        if (imc != null) {
            dest.writeInt(1)
            dest.writeDouble(imc)
        } else dest.writeInt(0)
        if (definition != null) {
            dest.writeInt(1)
            definition.writeToParcel(dest, 0)
        } else dest.writeInt(0)
    }

    /**
     * Rebuilds an instance by handing the Parcel to the protected constructor; newArray returns a
     * null-filled array, hence the nullable element type.
     */
    class ResultIMCCreator : Parcelable.Creator<ResultIMC?> {
        override fun createFromParcel(`in`: Parcel): ResultIMC {
            return ResultIMC(`in`)
        }

        override fun newArray(size: Int): Array<ResultIMC?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultIMC?> = ResultIMCCreator()
    }
}
