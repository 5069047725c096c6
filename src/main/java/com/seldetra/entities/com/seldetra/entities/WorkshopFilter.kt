/*
 * Parcels a workshop search filter made of three optional regions, a list of workshop-type
 * options, an enabled flag and coordinates. Regions and options go through Java serialization, so
 * Region and FilterOption must be Serializable. The list is written as a count followed by its
 * elements, and createFromParcel reads every value back in exactly the order writeToParcel wrote
 * it.
 */
package com.seldetra.entities.com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.FilterOption
import com.seldetra.entities.Region

class WorkshopFilter(
    var primaryRegion: Region? = null,
    var secondaryRegion: Region? = null,
    var tertiaryRegion: Region? = null,
    var workshopTypes: List<FilterOption> = mutableListOf(),
    var enabled: Boolean = false,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(primaryRegion)
        dest.writeSerializable(secondaryRegion)
        dest.writeSerializable(tertiaryRegion)

        // The count tells the reader how many entries follow; an empty list writes 0 and no
        // entries.
        dest.writeInt(workshopTypes.size)
        workshopTypes.forEach { option -> dest.writeSerializable(option) }

        // Stored as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<WorkshopFilter> {
        override fun createFromParcel(parcel: Parcel): WorkshopFilter {
            // The nullable cast lets a region written as null come back as null; an object of
            // another type would throw ClassCastException.
            val primary = parcel.readSerializable() as Region?
            val secondary = parcel.readSerializable() as Region?
            val tertiary = parcel.readSerializable() as Region?

            val typesSize = parcel.readInt()
            // Capacity comes from the stored count; for example, 3 means exactly three options are
            // read next.
            val types = ArrayList<FilterOption>(typesSize)
            repeat(typesSize) {
                // The non-null cast throws if a null element is read.
                types.add(parcel.readSerializable() as FilterOption)
            }

            val enabled = parcel.readInt() != 0
            val latitude = parcel.readDouble()
            val longitude = parcel.readDouble()

            return WorkshopFilter(primary, secondary, tertiary, types, enabled, latitude, longitude)
        }

        override fun newArray(size: Int): Array<WorkshopFilter?> = arrayOfNulls(size)
    }
}
