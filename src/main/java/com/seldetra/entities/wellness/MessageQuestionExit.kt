/*
 * Parcels an exit prompt made of a title, description, a list of ActionsButtons and an image.
 * writeToParcel stores the list as a count followed by each button, with the image after the list,
 * and CREATOR reads the same sequence. The class also defines value equality and hashing over all
 * four fields, and it finds the label of the primary button.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class MessageQuestionExit(
    val title: String? = "",
    val description: String? = "",
    val actionsButtons: ArrayList<ActionsButtons> = ArrayList(),
    val image: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // Writing the count before the buttons lets the reader know how many ActionsButtons to
        // rebuild before it reads the image.
        parcel.writeInt(actionsButtons.size)
        for (actionButton in actionsButtons) {
            actionButton.writeToParcel(parcel, 0)
        }
        parcel.writeString(image)
    }

    /**
     * Returns the label of the first button whose type is exactly "PRIMARY", matched
     * case-sensitively, or an empty string if there is none. For example, [(Cancel, SECONDARY),
     * (Exit, PRIMARY)] gives "Exit".
     */
    fun getPrimaryButtonLabel(): String {
        var label = ""
        for (actionButton in actionsButtons) {
            if (actionButton.type == "PRIMARY") {
                label = actionButton.label!!
                return label
            }
        }

        return label.toString()
    }

    /**
     * Two prompts are equal when the title, description, button list and image all match, and
     * nullable strings compare as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MessageQuestionExit &&
                title == other.title &&
                description == other.description &&
                actionsButtons == other.actionsButtons &&
                image == other.image
    }

    /**
     * Combines the same four fields as equals with a multiplier of 31, and counts null strings as
     * 0, so equal objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + actionsButtons.hashCode()
        result = result * 31 + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageQuestionExit(title=$title, description=$description, actionsButtons=$actionsButtons, imagen=$image)"
    }

    companion object CREATOR : Parcelable.Creator<MessageQuestionExit> {
        override fun createFromParcel(parcel: Parcel): MessageQuestionExit {
            val title = parcel.readString()
            val description = parcel.readString()
            var size = parcel.readInt()
            val actionsButtons = ArrayList<ActionsButtons>(size)
            // Reads exactly the stored number of buttons, and a count of 0 reads none. The image
            // string follows only after the loop ends.
            while (size != 0) {
                actionsButtons.add(ActionsButtons.CREATOR.createFromParcel(parcel))
                size--
            }
            val image = parcel.readString()
            return MessageQuestionExit(title, description, actionsButtons, image)
        }

        override fun newArray(size: Int): Array<MessageQuestionExit?> {
            return arrayOfNulls(size)
        }

    }
}
