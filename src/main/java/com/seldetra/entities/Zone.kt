/*
 * Holds a zone's text fields, five integer values, its damage types, a label and a comment, and
 * moves them between Android components as a Parcelable. Derived properties reuse the integer
 * fields for display values. damageSummary builds one line of text from the label and the damage
 * types flagged mandatory. writeToParcel and CREATOR.createFromParcel must agree on field order,
 * with the damage list stored as a count followed by each entry.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class Zone(
    val code: String,
    val zoneLetter: String,
    val abbreviate: String,
    val description: String,
    val frontValue: Int,
    val rearValue: Int,
    val leftValue: Int,
    val rightValue: Int,
    val roofValue: Int,
    var zoneReason: List<DamageType>,
    var zoneAdobeLabel: String,
    var comment: String
) : Parcelable {

    // The values the response mapping puts in the numeric fields: the grid and review images, the
    // badge number and the two alignments of the zone's cell.
    val icon: Int get() = frontValue
    val imageRes: Int get() = rearValue
    val circleText: String get() = leftValue.toString()
    /**
     * Bitwise OR merges both alignment flags into one value; for example, 0x01 or 0x10 gives 0x11.
     */
    val gravity: Int get() = rightValue or roofValue

    // Label followed by the descriptions of the flagged damage types, lower-cased.
    fun damageSummary(): String {
        // The separator test relies on summary equalling the label only before the first append.
        // Label "Door" with mandatory "Dent" and "Scratch" gives "Door - Dent|Scratch". With
        // nothing flagged, the result is just "door".
        var summary: String = zoneAdobeLabel
        for (damage: DamageType in zoneReason.filter { it.mandatory }) {
            summary = buildString {
                append(summary)
                append(if (summary == zoneAdobeLabel) " - " else "|")
                append(damage.description)
            }
        }
        // Lowercasing uses the device's default locale, so the same text can lowercase differently
        // on, for example, a Turkish-locale device.
        return summary.lowercase(Locale.getDefault())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.zoneLetter)
        dest.writeString(this.abbreviate)
        dest.writeString(this.description)
        dest.writeInt(this.frontValue)
        dest.writeInt(this.rearValue)
        dest.writeInt(this.leftValue)
        dest.writeInt(this.rightValue)
        dest.writeInt(this.roofValue)
        // The size prefix tells createFromParcel how many DamageType entries to rebuild. An empty
        // list writes 0 and no entries.
        dest.writeInt(this.zoneReason.size)
        for (damage in this.zoneReason) damage.writeToParcel(dest, 0)
        dest.writeString(this.zoneAdobeLabel)
        dest.writeString(this.comment)
    }

    companion object CREATOR : Parcelable.Creator<Zone> {
        /**
         * The read order mirrors writeToParcel one-to-one. Any mismatch corrupts every value read
         * after it.
         */
        override fun createFromParcel(source: Parcel): Zone {
            val code: String? = source.readString()
            val zoneLetter: String? = source.readString()
            val abbreviation: String? = source.readString()
            val description: String? = source.readString()
            val frontValue: Int = source.readInt()
            val rearValue: Int = source.readInt()
            val leftValue: Int = source.readInt()
            val rightValue: Int = source.readInt()
            val roofValue: Int = source.readInt()
            val damageTypesLength: Int = source.readInt()
            val damageTypes: ArrayList<DamageType> = ArrayList(damageTypesLength)
            for (i: Int in 0 until damageTypesLength) {
                damageTypes.add(DamageType.CREATOR.createFromParcel(source))
            }
            val adobeLabel: String? = source.readString()
            val comment: String? = source.readString()
            // A null string read from the parcel makes the matching !! throw NullPointerException.
            return Zone(
                code!!,
                zoneLetter!!,
                abbreviation!!,
                description!!,
                frontValue,
                rearValue,
                leftValue,
                rightValue,
                roofValue,
                damageTypes,
                adobeLabel!!,
                comment!!
            )
        }

        /**
         * Called by the framework to allocate typed arrays, with every slot initially null.
         */
        override fun newArray(size: Int): Array<Zone?> {
            return arrayOfNulls(size)
        }
    }
}
