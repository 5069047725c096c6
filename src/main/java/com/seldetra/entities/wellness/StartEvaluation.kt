/*
 * Parcelable description of an evaluation to start: id, title, duration, mandatory and finished
 * flags, an optional preview, the questions and an optional exit message. Unlike the other
 * wellness classes, decoding is done entirely in the creator rather than in a constructor.
 * writeToParcel and createFromParcel must therefore be kept in the same field order by hand.
 * Nested objects use their own CREATOR or writeToParcel.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class StartEvaluation(
        val evaluationId: Int,
        val title: String?,
        val duration: Int?,
        val mandatory: Boolean,
        val finished: Boolean,
        val preview: PreviewsWindows?,
        val questions: ArrayList<Questions>,
        val exitMessage: MessageQuestionExit?
) : Parcelable {
    /**
     * Empty default: id 0, an empty title, duration 0 rather than null, both flags false, no
     * preview or exit message and an empty question list.
     */
    constructor() : this(0,""
            ,0,false,false,null,ArrayList<Questions>(),null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(evaluationId)
        dest.writeString(title)
        if (duration != null) {
            dest.writeInt(1)
            dest.writeInt(duration)
        } else dest.writeInt(0)
        // The booleans are non-null, so they are written as a plain 1 or 0 with no presence flag.
        dest.writeInt(if (mandatory) 1 else 0)
        dest.writeInt(if (finished) 1 else 0)
        if (preview != null) {
            dest.writeInt(1)
            preview.writeToParcel(dest, 0)
        } else dest.writeInt(0)
        // The list is written as a count followed by each question in order, so three questions
        // write 3 and then three entries, and an empty list writes just 0. The reader depends on
        // this count to know how many entries to decode.
        dest.writeInt(questions.size)
        for (q in questions)
            q.writeToParcel(dest,0)
        if (exitMessage != null) {
            dest.writeInt(1)
            exitMessage.writeToParcel(dest, 0)
        } else dest.writeInt(0)
    }

    class StartEvaluationCreator : Parcelable.Creator<StartEvaluation?> {
        override fun createFromParcel(`in`: Parcel): StartEvaluation {
            val evaluationId=`in`.readInt()
            val title= `in`.readString()
            val duration= if (`in`.readInt() != 0) `in`.readInt() else null
            val mandatory=`in`.readInt()!=0
            val finished=`in`.readInt()!=0
            val preview=if (`in`.readInt() != 0) PreviewsWindows.CREATOR.createFromParcel(`in`) else null
            val sizeQuestion=`in`.readInt()
            // The list is presized to the count read from the Parcel; a negative count would make
            // the ArrayList constructor throw.
            val questions=ArrayList<Questions>(sizeQuestion)
            repeat(sizeQuestion){
                questions.add(Questions.CREATOR.createFromParcel(`in`))
            }
            // The exit message is read after all the questions, matching its place in
            // writeToParcel.
            val exitMessage=if (`in`.readInt() != 0) MessageQuestionExit.CREATOR.createFromParcel(`in`) else null


            return StartEvaluation(
            evaluationId=evaluationId,
            title=title,
            duration=duration,
            mandatory=mandatory,
            finished=finished,
            preview=preview,
            questions=questions,
            exitMessage=exitMessage
            )
        }

        override fun newArray(size: Int): Array<StartEvaluation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartEvaluation?> = StartEvaluationCreator()
    }
}
