/*
 * Carries one product-and-client filter entry, with its list of Affiliate records, as a Parcelable
 * data class whose toString gives its display label. writeToParcel writes the scalar fields in
 * constructor order, then the affiliate count, then each Affiliate. The CREATOR companion reads
 * them back in the same order and uses the count to decide how many Affiliate records to read.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class ProductFilter(
    val typeEntityCode: Int,
    val descriptionTypeEntity: String,
    val entityCode: Int,
    val descriptionEntity: String,
    val productCode: String,
    val descriptionProduct: String,
    val codeBasicProduct: String,
    val descriptionBasicProduct: String,
    val clientId:Long,
    val clientBusinessName: String,
    val rucClient: String,
    val policyNumber: String,
    val timestamp: Long,
    val statusRegister: String,
    val instructions: String,
    val dateStart: String,
    val dateEnd: String,
    val affiliate: List<Affiliate>
): Parcelable {

    /**
     * Example: descriptionProduct "Vida" with clientBusinessName "GREEN FIELDS" gives "Vida -
     * Green fields".
     */
    override fun toString(): String {
        // The product description, a literal " - ", then the business name lowercased in the root
        // locale, then capitalized.
        return descriptionProduct + " - " + clientBusinessName.lowercase(Locale.ROOT).capitalize(Locale.ROOT)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeEntityCode)
        parcel.writeString(descriptionTypeEntity)
        parcel.writeInt(entityCode)
        parcel.writeString(descriptionEntity)
        parcel.writeString(productCode)
        parcel.writeString(descriptionProduct)
        parcel.writeString(codeBasicProduct)
        parcel.writeString(descriptionBasicProduct)
        parcel.writeLong(clientId)
        parcel.writeString(clientBusinessName)
        parcel.writeString(rucClient)
        parcel.writeString(policyNumber)
        parcel.writeLong(timestamp)
        parcel.writeString(statusRegister)
        parcel.writeString(instructions)
        parcel.writeString(dateStart)
        parcel.writeString(dateEnd)
        // The count goes first so the reader knows how many records follow. Each Affiliate writes
        // itself with flags 0, and its layout must match Affiliate.CREATOR.
        parcel.writeInt(affiliate.size)
        affiliate.forEach { affiliate ->
            affiliate.writeToParcel(
                parcel,
                0
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductFilter> {
        override fun createFromParcel(parcel: Parcel): ProductFilter {
            // Reads in write order. The last argument reads the count and calls Affiliate.CREATOR
            // that many times, so a count of 0 gives an empty list. A null string slot makes !!
            // throw NullPointerException.
            return ProductFilter(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) { index -> Affiliate.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ProductFilter?> {
            return arrayOfNulls(size)
        }
    }



}
