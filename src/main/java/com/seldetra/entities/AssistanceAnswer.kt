/*
 * Holds one answer in an assistance questionnaire, which can nest further answers as sub-answers,
 * involved items and theft parts, and travels between Android components as a Parcelable. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, recursing
 * through CREATOR for each nested answer. formatDateTime renders the optional timestamp as a
 * Spanish date and time phrase, and getInvolvedString builds a short label from whichever of
 * theftParts, involved, easyAccess or name is the first one available.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AssistanceAnswer(
    var id: String,
    var name: String,
    var description: String,
    var easyAccess: String,
    var detail: String?,
    var notes: String?,
    var subAnswers: List<AssistanceAnswer>?,
    var involved: Array<AssistanceAnswer>,
    var theftParts: Array<AssistanceAnswer>,
    var observations: String?,
    var required: Boolean,
    var timestamp: Long?,
    var comment: String?
) : Parcelable {

    /**
     * Must mirror writeToParcel field for field; a mismatch makes every later read take the wrong
     * bytes. The first four strings are non-null, so a null read throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the number of sub-answers
        if (parcel.readInt() != 0) {
            // Size is read only after a nonzero presence flag, so a null list and an empty list
            // stay distinct.
            val size = parcel.readInt()
            ArrayList<AssistanceAnswer>(size).apply {
                repeat(size) { add(CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        Array(parcel.readInt()) { _ -> CREATOR.createFromParcel(parcel)},
        Array(parcel.readInt()) { _ -> CREATOR.createFromParcel(parcel)},
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    /**
     * Returns null when timestamp is null; otherwise the date and a 12-hour time in the device
     * locale and time zone.
     */
    fun formatDateTime(): String? {
        var dateTime: String? = null
        timestamp?.let { timestamp ->
            val stringBuilder = StringBuilder()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            stringBuilder.append(sdf.format(calendar.time))
            val hour = calendar[Calendar.HOUR_OF_DAY]
            // "hh" shows both 1 and 13 as 01, so these two hours take the singular article, for
            // example 13:05 gives "a la 01:05" plus the locale's AM/PM marker.
            when (hour) {
                1, 13 -> stringBuilder.append(" a la ")
                else -> stringBuilder.append(" a las ")
            }
            val hdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            stringBuilder.append(hdf.format(calendar.time))
            dateTime = stringBuilder.toString()
        }
        return dateTime
    }

    /**
     * Theft parts take precedence over involved items, which take precedence over the description
     * when easyAccess is set; the name is the final fallback.
     */
    fun getInvolvedString(): String {
        var total = ""
        // Parts A and B give "Partes A e B".
        if (theftParts.isNotEmpty()) {
            theftParts.forEach {
                total += StringBuilder()
                    .append(
                        if (total.isEmpty()) {
                            "Partes "
                        } else {
                            " e "
                        }
                    ).append(it.name).toString()
            }
        } else if (involved.isNotEmpty()) {
            // Position of the current item, used to put " y" before the last one and commas before
            // the others.
            var count = 0
            involved.forEach {
                total += StringBuilder()
                    .append(
                        if (total.isEmpty()) {
                            // The first item keeps its case; later ones are lowercased, so [Car,
                            // Bike, Truck] gives "Car, bike y truck".
                            it.name
                        } else {
                            (if (involved.size > 1) ( if (count == involved.size - 1) " y" else ",") else "") +
                                    " ${it.name.lowercase(Locale.getDefault())}"
                        }
                    ).toString()
                count++
            }
            // The suffix is appended for any count except exactly one item.
            total = "$total ${if (involved.size != 1) "involucrados" else ""}"
        } else if (easyAccess.isNotEmpty()) {
            total = description.trim()
        } else {
            total = name
        }
        return total
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested answers are written with this same method, so arbitrarily deep trees serialise
     * recursively.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.description)
        parcel.writeString(this.easyAccess)
        parcel.writeString(this.detail)
        parcel.writeString(this.notes)
        // Writes a presence flag of 1 followed by the size, or just 0 when the list is null.
        subAnswers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { answer -> answer.writeToParcel(parcel, 0) }
        } ?: run {
            parcel.writeInt(0)
        }
        with(parcel) {
            writeInt(involved.size)
            involved.forEach {
                it.writeToParcel(this, 0)
            }
            writeInt(theftParts.size)
            theftParts.forEach {
                it.writeToParcel(this, 0)
            }
            writeString(observations)
            writeInt(if (required) 1 else 0)
            // Same flag-then-value scheme as subAnswers, letting a null timestamp survive the
            // round trip.
            timestamp?.let { time ->
                writeInt(1)
                writeLong(time)
            } ?: run {
                writeInt(0)
            }
            writeString(comment)
        }
    }

    /**
     * Named CREATOR so Android can find it by reflection when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<AssistanceAnswer> {
        override fun createFromParcel(parcel: Parcel): AssistanceAnswer = AssistanceAnswer(parcel)
        override fun newArray(size: Int): Array<AssistanceAnswer?> = arrayOfNulls(size)
    }
}
