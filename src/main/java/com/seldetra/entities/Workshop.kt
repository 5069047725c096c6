/*
 * Carries a workshop's fields between Android components as a Parcelable. writeToParcel writes
 * them in one fixed order: the scalars first, then each list as its size followed by each
 * element's own parcel data, then rating, year and the qualification. CREATOR.createFromParcel
 * reads back exactly that sequence. A Parcel holds no field names, so a field added, removed or
 * moved must change in both methods at the same position.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

class Workshop constructor(
    var code: String,
    var establishmentCode: String,
    var establishment: String,
    var description: String,
    var number: Int = 0,
    var type: String = "",
    var address: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0,
    var contacts: List<Contact> = ArrayList(),
    var schedules: List<Schedule> = ArrayList(),
    var rating: Float = 0.0F,
    var year: String = "",
    var qualification: WorkshopQualification = WorkshopQualification(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.establishmentCode)
        dest.writeString(this.establishment)
        dest.writeString(this.description)
        dest.writeInt(this.number)
        dest.writeString(this.type)
        dest.writeString(this.address)
        dest.writeDouble(this.latitude)
        dest.writeDouble(this.longitude)
        dest.writeDouble(this.altitude)
        // The count goes first so createFromParcel knows how many Contact entries to read. An
        // empty list writes only 0.
        dest.writeInt(this.contacts.size)
        for (contact in this.contacts) contact.writeToParcel(dest, 0)
        dest.writeInt(this.schedules.size)
        for (schedule in this.schedules) schedule.writeToParcel(dest, 0)
        dest.writeFloat(this.rating)
        dest.writeString(this.year)
        // The qualification is written last because createFromParcel reads it last, inside the
        // constructor call.
        this.qualification.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<Workshop> {
        override fun createFromParcel(source: Parcel): Workshop {
            val code: String? = source.readString()
            val establishmentCode: String? = source.readString()
            val establishment: String? = source.readString()
            val description: String? = source.readString()
            val number: Int = source.readInt()
            val type: String? = source.readString()
            val address: String? = source.readString()
            val latitude: Double = source.readDouble()
            val longitude: Double = source.readDouble()
            val altitude: Double = source.readDouble()
            // Reads must follow writeToParcel's order exactly. One misplaced read shifts every
            // later value, for example by reading a count as a string.
            val contactsLength: Int = source.readInt()
            val contacts: ArrayList<Contact> = ArrayList(contactsLength)
            for (i: Int in 0 until contactsLength) {
                contacts.add(Contact.CREATOR.createFromParcel(source))
            }
            val schedulesLength: Int = source.readInt()
            val schedules: ArrayList<Schedule> = ArrayList(schedulesLength)
            for (i: Int in 0 until schedulesLength) {
                schedules.add(Schedule.CREATOR.createFromParcel(source))
            }
            val rating: Float = source.readFloat()
            val year: String? = source.readString()
            // Each !! throws NullPointerException if the parcel held a null string at that
            // position. Parcels produced by writeToParcel from these non-null fields never do.
            return Workshop(
                code!!,
                establishmentCode!!,
                establishment!!,
                description!!,
                number,
                type!!,
                address!!,
                latitude,
                longitude,
                altitude,
                contacts,
                schedules,
                rating,
                year!!,
                WorkshopQualification.CREATOR.createFromParcel(source)
            )
        }

        /**
         * The framework calls this to allocate typed arrays. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<Workshop?> {
            return arrayOfNulls(size)
        }
    }
}
