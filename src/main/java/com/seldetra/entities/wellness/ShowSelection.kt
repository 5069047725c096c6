/*
 * Parcelable wrapper for a nullable selection flag that defaults to false. The flag is encoded as
 * one or two ints: null as [0], true as [1, 1] and false as [1, 0].
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class ShowSelection(val selected: Boolean? = false) : Parcelable {
    /**
     * The second int is read only when the presence int is nonzero, so a null value consumes a
     * single int, exactly as writeToParcel emits it.
     */
    protected constructor(`in`: Parcel) : this(
        selected = if (`in`.readInt() != 0) `in`.readInt() != 0 else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag first, then the value itself
        if (selected != null) {
            dest.writeInt(1)
            dest.writeInt(if (selected) 1 else 0)
        } else dest.writeInt(0)
    }

    class ShowSelectionCreator : Parcelable.Creator<ShowSelection?> {
        override fun createFromParcel(`in`: Parcel): ShowSelection {
            return ShowSelection(`in`)
        }

        override fun newArray(size: Int): Array<ShowSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static so that Android can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShowSelection?> = ShowSelectionCreator()
    }
}
