/*
 * Carries a titled list of insurance questions and a disclaimer across Android Parcels.
 * writeToParcel writes the title, the question count, each question and then the disclaimer, and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.seldetra.entities.insurancedomi

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.Disclaimer

data class DataQuestionInsurance(
        var title: String,
        var question: List<InsuranceQuestion>,
        var disclaimer: Disclaimer
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<InsuranceQuestion>().apply {
                // The count is read once, when the range is built, and then each question is read
                // in turn; a count of 0 gives an empty list.
                for (i in 0 until parcel.readInt()) {
                    add(InsuranceQuestion.createFromParcel(parcel))
                }
            },
            Disclaimer.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(question.size)
        question.forEach {
            it.writeToParcel(parcel,0)
        }
        // Written last, so the constructor reads the disclaimer only after all the questions.
        disclaimer.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataQuestionInsurance> {
        override fun createFromParcel(parcel: Parcel): DataQuestionInsurance {
            return DataQuestionInsurance(parcel)
        }

        override fun newArray(size: Int): Array<DataQuestionInsurance?> {
            return arrayOfNulls(size)
        }
    }
}
