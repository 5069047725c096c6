/*
 * Holds a user's profile, contact data and tokens, and moves them between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel handle the same twenty fields in the same
 * order. documentType travels as its enum name and birthday as a serializable Date. Display
 * helpers build capitalized names and masked email and phone text from the stored values.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.Locale

class User(
    var code: String,
    var name: String,
    var lastName: String,
    var lastMotherName: String,
    var documentType: DocumentType,
    var document: String,
    var gender: String,
    var birthday: Date,
    var businessName: String,
    var email: String,
    var phone: String,
    var externalType: String,
    var digitalId: String = "",
    val extraInfo: String? = "",
    var address: String? = "",
    var refreshToken: String = "",
    var deviceId: String? = "",
    var pushToken: String? = "",
    var password: String? = null,
    var numId: String? = null
) : Parcelable {

    /** Not parcelled: a user read back from a parcel has the default preference. */
    var preference: Preference? = Preference()

    /**
     * createFromParcel reads the fields back in exactly this order, so a new field must go at the
     * same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(lastMotherName)
        parcel.writeString(documentType.name)
        parcel.writeString(document)
        parcel.writeString(gender)
        parcel.writeSerializable(birthday)
        parcel.writeString(businessName)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(externalType)
        parcel.writeString(digitalId)
        parcel.writeString(extraInfo)
        parcel.writeString(address)
        parcel.writeString(refreshToken)
        parcel.writeString(deviceId)
        parcel.writeString(pushToken)
        parcel.writeString(password)
        parcel.writeString(numId)
    }

    override fun describeContents(): Int = 0

    /**
     * Lowercases each space-separated word and capitalizes its first letter, so "ana MARIA" gives
     * "Ana Maria". Repeated spaces produce empty words, which stay empty and keep the spacing.
     */
    fun toCapitalize(txt: String): String {
        return txt.split(" ").joinToString(" ") {
            it.lowercase(Locale.ROOT)
                .replaceFirstChar { name -> name.uppercaseChar() }
        }
    }

    /**
     * Joins the three capitalized parts with single spaces, so an empty lastMotherName leaves a
     * trailing space.
     */
    fun getFullName(): String {
        return toCapitalize(name) + " " + toCapitalize(lastName) + " " + toCapitalize(
            lastMotherName
        )
    }

    // Keeps the first three characters of the local part and masks the rest
    val maskedEmail: String get() {
        val mail = email.split("@")

        return (if (mail.isNotEmpty()) mail[0].let {
            if (it.length > 3) it.replaceRange(
                3, it.length,
                "".padEnd(it.substring(3, it.length).length, '*')
            )
            else it
        } else "") +
                "@" +
                mail.getOrElse(1) { "" }
    }

    // Keeps the first and last two characters and masks the middle
    val maskedPhone: String get() {
        // "987654321" keeps "98" and "21" and masks the five characters between them, giving
        // "98*****21". At length 4 the masked range is empty, so nothing changes. Numbers of 3 or
        // fewer characters are returned unchanged.
        return if (phone.isNotEmpty()) phone.let {
            if (it.length > 3) it.replaceRange(
                2, it.length - 2,
                "".padEnd(it.substring(2, it.length - 2).length, '*')
            )
            else it
        } else ""
    }

    /**
     * Takes the first space-separated word of the name, lowercases it with the device locale and
     * capitalizes its first letter. An empty name gives an empty string, since split returns one
     * empty element.
     */
    fun getFirstName(): String {
        return name.split(" ")
            .toList()[0]
            .run {
                lowercase(Locale.getDefault())
            }
            .replaceFirstChar {
                it.uppercaseChar()
            }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Only extraInfo, address, deviceId, pushToken, password and numId may be null. A null in any other field
         * throws. DocumentType.valueOf throws if the stored name matches no entry.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                DocumentType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
