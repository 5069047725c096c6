/*
 * An immutable affiliate record that implements Parcelable, so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel must handle its 22 fields in the same
 * order and with the same types; otherwise reading yields shifted values or fails. equals and
 * hashCode both cover every field, which keeps them consistent for use in sets and maps. toString
 * gives a capitalized label for display.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class Affiliate(
    val affiliateId: Int,
    val descriptionTypeEntity: String,
    val entityId: Int,
    val descriptionEntity: String,
    val idNumber: Long,
    val fullName: String,
    val firstName: String,
    val secondName: String,
    val paternalSurname: String,
    val maternalSurname: String,
    val age: String,
    val gender: String,
    val genderDescription: String,
    val birthDate: String,
    val exclusionDate: String,
    val status: Int,
    val numberDocument: String,
    val relationId: Int,
    val descriptionRelation: String,
    val dateAffiliation: String,
    val statusRegister: String,
    val descriptionStatusRegister: String
) : Parcelable {

    /**
     * Splits on single spaces, lowercases each word and title-cases its first character, so "MARIA
     * LOPEZ" becomes "Maria Lopez". A run of spaces yields empty words, which rejoin unchanged, so
     * the original spacing is kept.
     */
    fun capitalizeWords(text: String): String {
        return text.split(" ").joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        }
    }

    /**
     * Uses the raw values without capitalization, giving for example "123 MARIA LOPEZ".
     */
    fun describeDocumentAndName() = "$numberDocument $fullName"

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A fullName of "ANA RUIZ" with a descriptionRelation of "SPOUSE" gives "Ana Ruiz - Spouse".
     */
    override fun toString(): String {
        return capitalizeWords(fullName) + " - " + capitalizeWords(descriptionRelation)
    }

    /**
     * The write order is int, string, int, string, long, ten strings, int, string, int, then four
     * strings. createFromParcel reads in exactly this order, so adding or moving a field means
     * changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(affiliateId)
        parcel.writeString(descriptionTypeEntity)
        parcel.writeInt(entityId)
        parcel.writeString(descriptionEntity)
        parcel.writeLong(idNumber)
        parcel.writeString(fullName)
        parcel.writeString(firstName)
        parcel.writeString(secondName)
        parcel.writeString(paternalSurname)
        parcel.writeString(maternalSurname)
        parcel.writeString(age)
        parcel.writeString(gender)
        parcel.writeString(genderDescription)
        parcel.writeString(birthDate)
        parcel.writeString(exclusionDate)
        parcel.writeInt(status)
        parcel.writeString(numberDocument)
        parcel.writeInt(relationId)
        parcel.writeString(descriptionRelation)
        parcel.writeString(dateAffiliation)
        parcel.writeString(statusRegister)
        parcel.writeString(descriptionStatusRegister)
    }

    /**
     * Compares all 22 fields for structural equality; the identity check returns early when both
     * references point to the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Affiliate) return false
        return (
                affiliateId == other.affiliateId &&
                        descriptionTypeEntity == other.descriptionTypeEntity &&
                        entityId == other.entityId &&
                        descriptionEntity == other.descriptionEntity &&
                        idNumber == other.idNumber &&
                        fullName == other.fullName &&
                        firstName == other.firstName &&
                        secondName == other.secondName &&
                        paternalSurname == other.paternalSurname &&
                        maternalSurname == other.maternalSurname &&
                        age == other.age &&
                        gender == other.gender &&
                        genderDescription == other.genderDescription &&
                        birthDate == other.birthDate &&
                        exclusionDate == other.exclusionDate &&
                        status == other.status &&
                        numberDocument == other.numberDocument &&
                        relationId == other.relationId &&
                        descriptionRelation == other.descriptionRelation &&
                        dateAffiliation == other.dateAffiliation &&
                        statusRegister == other.statusRegister &&
                        descriptionStatusRegister == other.descriptionStatusRegister
                )
    }

    /**
     * Folds each field into a running total with the multiplier 31, adding Int fields directly and
     * all other fields through their hashCode. Int overflow simply wraps around. It uses the same
     * fields as equals, so equal objects always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = affiliateId
        result = 31 * result + descriptionTypeEntity.hashCode()
        result = 31 * result + entityId
        result = 31 * result + descriptionEntity.hashCode()
        result = 31 * result + idNumber.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + secondName.hashCode()
        result = 31 * result + paternalSurname.hashCode()
        result = 31 * result + maternalSurname.hashCode()
        result = 31 * result + age.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + genderDescription.hashCode()
        result = 31 * result + birthDate.hashCode()
        result = 31 * result + exclusionDate.hashCode()
        result = 31 * result + status
        result = 31 * result + numberDocument.hashCode()
        result = 31 * result + relationId
        result = 31 * result + descriptionRelation.hashCode()
        result = 31 * result + dateAffiliation.hashCode()
        result = 31 * result + statusRegister.hashCode()
        result = 31 * result + descriptionStatusRegister.hashCode()
        return result
    }

    /**
     * Named CREATOR so that Kotlin emits the static CREATOR field that the Parcelable mechanism
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Affiliate> {
        /**
         * Each !! throws NullPointerException if a null string is read. writeToParcel never writes
         * one, because every string property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Affiliate {
            return Affiliate(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns a typed array of nulls for the parcel framework to fill.
         */
        override fun newArray(size: Int): Array<Affiliate?> {
            return arrayOfNulls(size)
        }
    }
}
