/*
 * Parcels a question with its id, code, title, options, information text, subtitle, optional
 * AdditionalInfo, image URL, order, answers and required flag. Nullable numbers, the boolean and
 * the nested AdditionalInfo are each preceded by an int presence flag. Each list is written as a
 * count followed by its elements' own layout. CREATOR reads the fields in exactly the order
 * writeToParcel writes them, so any change to one side must be made to the other.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class Questions(
    val id: Int = 0,
    val code: Int? = 0,
    val title: String? = "",
    val options: ArrayList<OptionsQuestions> = ArrayList(),
    val information: String = "",
    val subtitle: String? = "",
    val additionalInfo: AdditionalInfo? = null,
    val imageUrl: String? = "",
    val order: Int? = 0,
    val answer: ArrayList<AnswersWellness> = ArrayList(),
    val required: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a non-null Int, so it is written without a presence flag.
        parcel.writeInt(id)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        if (code != null) {
            parcel.writeInt(1)
            parcel.writeInt(code)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        // The options count comes first, and each option then writes its own single marker int.
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, 0)
        }
        // information is non-null, which the !! on the read relies on; subtitle may be null, and
        // writeString handles that case.
        parcel.writeString(information)
        parcel.writeString(subtitle)
        if (additionalInfo != null) {
            parcel.writeInt(1)
            additionalInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)
        if (order != null) {
            parcel.writeInt(1)
            parcel.writeInt(order)
        } else {
            parcel.writeInt(0)
        }
        // Answers are stored as a count followed by each AnswersWellness, which writes a double
        // and a string.
        parcel.writeInt(answer.size)
        for (item in answer) {
            item.writeToParcel(parcel, 0)
        }
        if (required != null) {
            parcel.writeInt(1)
            // Parcel has no boolean write here, so the value is stored as an int: 1 for true and 0
            // for false.
            parcel.writeInt(if (required) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Questions> {
        override fun createFromParcel(parcel: Parcel): Questions {
            val id = parcel.readInt()
            // The second int is read only when the flag is nonzero. A stored 0 gives null and
            // consumes a single int.
            val code = if (parcel.readInt() != 0) parcel.readInt() else null
            val title = parcel.readString()
            var optionsSize = parcel.readInt()
            val options = ArrayList<OptionsQuestions>(optionsSize)
            // Options are rebuilt through the same CREATOR that reads each one's marker int.
            val optionsCreator: Parcelable.Creator<OptionsQuestions> = OptionsQuestions.CREATOR
            while (optionsSize != 0) {
                options.add(optionsCreator.createFromParcel(parcel))
                optionsSize--
            }
            val information = parcel.readString()!!
            val subtitle = parcel.readString()
            val additionalInfo =
                if (parcel.readInt() != 0) AdditionalInfo.CREATOR.createFromParcel(parcel) else null
            val imageUrl = parcel.readString()
            // order uses the same flag-then-value layout as code.
            val order = if (parcel.readInt() != 0) parcel.readInt() else null
            var answerSize = parcel.readInt()
            val answer = ArrayList<AnswersWellness>(answerSize)
            while (answerSize != 0) {
                answer.add(AnswersWellness.CREATOR.createFromParcel(parcel))
                answerSize--
            }
            // Decodes the flag-and-value pair. For example, 1,1 gives true, 1,0 gives false, and a
            // single 0 gives null.
            val required = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return Questions(
                id, code, title, options, information, subtitle,
                additionalInfo, imageUrl, order, answer, required
            )
        }

        override fun newArray(size: Int): Array<Questions?> {
            return arrayOfNulls(size)
        }
    }

}
