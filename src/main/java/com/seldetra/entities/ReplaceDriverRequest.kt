/*
 * Request for a replacement driver, parcelled between Android components. writeToParcel writes the
 * four date and contact strings, then plate, place and secondPlace each behind a 1/0 presence
 * flag, then contactEmail, the answer count and each answer. CreatorImpl reads that exact order
 * back, so both methods must change together. formatDateTime and describeAnswers build display
 * text from the stored fields.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

class ReplaceDriverRequest(
    var dateInfo: String,
    var hourInfo: String,
    var contactName: String,
    var contactPhone: String,
    var plate: Plate?,
    var place: Place?,
    var secondPlace: Place?,
    var contactEmail: String,
    var documents: MutableList<AssistanceAnswer>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null dest throws NullPointerException before any field is written.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(dateInfo)
        dest!!.writeString(hourInfo)
        dest!!.writeString(contactName)
        dest!!.writeString(contactPhone)
        if (plate != null) {
            dest!!.writeInt(1)
            plate!!.writeToParcel(dest, 0)
        } else {
            dest!!.writeInt(0)
        }
        if (place != null) {
            dest!!.writeInt(1)
            place!!.writeToParcel(dest, 0)
        } else {
            dest!!.writeInt(0)
        }
        if (secondPlace != null) {
            dest!!.writeInt(1)
            secondPlace!!.writeToParcel(dest, 0)
        } else {
            dest!!.writeInt(0)
        }
        dest!!.writeString(contactEmail)
        // The count comes first, then each answer's own parcel data; answers get no presence flag
        // because the element type is non-nullable.
        dest!!.writeInt(documents.size)
        for (answer: AssistanceAnswer in documents){
            answer!!.writeToParcel(dest, 0)
        }
    }

    // Turns an hour such as "10:30 PM" into "10:30 p. m."; other formats are kept as they are
    fun formatDateTime(): String {
        // The output is dateInfo, the literal " a las ", then the formatted hour.
        val builder = StringBuilder().append(dateInfo).append(" a las ")
        return builder.append(
            try {
                // Destructuring needs at least two space-separated parts: "10:30" yields one, so
                // component2 throws and the catch returns hourInfo unchanged; any third part is
                // ignored.
                val (hour, rest) = hourInfo.split(" ")
                when {
                    // The suffix check ignores case, so "10:30 PM" and "10:30 pm" both become
                    // "10:30 p. m.".
                    rest.lowercase().endsWith("pm") -> "$hour p. m."
                    else -> {
                        if (rest.lowercase().endsWith("am")) "$hour a. m."
                        else hourInfo
                    }
                }
            } catch (e: Exception) {
                hourInfo
            }
        ).toString()
    }

    // Joins the answers as "a, b y c"
    fun describeAnswers(): String {
        // Each pass copies result into a new StringBuilder and reassigns it; an empty documents
        // list returns the empty string.
        var result = ""
        documents.forEachIndexed { index, value ->
            result = StringBuilder().append(result)
                .append(
                    when {
                        // While result is empty, the value is added with no separator: a required
                        // answer contributes its name, any other its observations. With required
                        // names A, B and C this gives "A", then ", B", then " y C" at the last
                        // index, so "A, B y C". After the first entry, non-required observations
                        // start lowercase.
                        result.isEmpty() -> if (value.required) value.name else value.observations
                        else -> StringBuilder()
                            .append(if (documents.size > 1) { if (index == documents.size-1) " y" else "," } else "" )
                            .append(' ')
                            .append( if (value.required) value.name else value.observations?.replaceFirstChar { it.lowercase() } )
                            .toString()
                    }
                )
                .toString()
        }
        return result
    }

    /**
     * Reads in writeToParcel's order, rebuilding each answer with AssistanceAnswer.CREATOR.
     */
    class CreatorImpl: Parcelable.Creator<ReplaceDriverRequest> {
        override fun createFromParcel(parcel: Parcel?): ReplaceDriverRequest {
            val dateInfo = parcel!!.readString()
            val hourInfo = parcel!!.readString()
            val contactName = parcel!!.readString()
            val contactPhone = parcel!!.readString()
            val plate: Plate? = if (parcel!!.readInt() != 0) Plate.CREATOR.createFromParcel(parcel!!) else null
            val place: Place? = if (parcel!!.readInt() != 0) Place.CREATOR.createFromParcel(parcel!!) else null
            val secondPlace: Place? = if (parcel!!.readInt() != 0) Place.CREATOR.createFromParcel(parcel!!) else null
            val contactEmail = parcel!!.readString()
            val sizeList = parcel!!.readInt()
            val answers: MutableList<AssistanceAnswer> = ArrayList(sizeList)
            for (i in 0 until sizeList){
                val answer = AssistanceAnswer.CREATOR.createFromParcel(parcel!!)
                answers.add(answer)
            }


            return ReplaceDriverRequest(dateInfo, hourInfo, contactName, contactPhone, plate, place, secondPlace, contactEmail, answers)
        }
        override fun newArray(size: Int): Array<ReplaceDriverRequest?>? {
            return arrayOfNulls<ReplaceDriverRequest>(size)
        }
    }
    companion object {
        @JvmField
        val  CREATOR : Parcelable.Creator<ReplaceDriverRequest> =
            CreatorImpl() as Parcelable.Creator<ReplaceDriverRequest>
    }
}
