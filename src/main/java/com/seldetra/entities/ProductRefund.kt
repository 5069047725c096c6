/*
 * Carries one product-and-client refund entry as a Parcelable with ProductFilter's fields, except
 * that validate replaces descriptionBasicProduct and there is no affiliate list. As a plain class
 * rather than a data class, it compares and hashes by identity. writeToParcel and the CREATOR
 * companion must keep the same field order.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class ProductRefund(
    val typeEntityCode: Int,
    val descriptionTypeEntity: String,
    val entityCode: Int,
    val descriptionEntity: String,
    val productCode: String,
    val descriptionProduct: String,
    val codeBasicProduct: String,
    val validate: String,
    val clientId:Long,
    val clientBusinessName: String,
    val rucClient: String,
    val policyNumber: String,
    val timestamp: Long,
    val statusRegister: String,
    val instructions: String,
    val dateStart: String,
    val dateEnd: String
): Parcelable {

    override fun toString(): String {
        // This is the same label format as ProductFilter: the description, " - ", then the
        // root-locale lowercased business name, capitalized.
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
        // validate is the eighth value, between codeBasicProduct and clientId, and must stay in
        // that position in both the write and the read.
        parcel.writeString(validate)
        parcel.writeLong(clientId)
        parcel.writeString(clientBusinessName)
        parcel.writeString(rucClient)
        parcel.writeString(policyNumber)
        parcel.writeLong(timestamp)
        parcel.writeString(statusRegister)
        parcel.writeString(instructions)
        parcel.writeString(dateStart)
        parcel.writeString(dateEnd)
    }

    companion object CREATOR : Parcelable.Creator<ProductRefund> {
        override fun createFromParcel(parcel: Parcel): ProductRefund {
            // Reads positionally in write order straight into the constructor. Every string uses
            // !!, so a parcel holding a null string throws NullPointerException here.
            return ProductRefund(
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
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductRefund?> {
            return arrayOfNulls(size)
        }
    }
}
