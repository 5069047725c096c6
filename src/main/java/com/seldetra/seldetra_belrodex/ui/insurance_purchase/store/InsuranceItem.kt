/*
 * Holds one insurance product entry for the store list and lets it pass between Android components
 * as a Parcelable. writeToParcel and createFromParcel must keep the same field order, and equals
 * and hashCode compare and mix all nine properties, including the mutable shimmer flag.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.store

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.sales.store.SalesTypeInsurance

data class InsuranceItem (
    val typeProduct: SalesTypeInsurance,
    val title: String,
    val subtitle: String,
    val backgroundColor: String,
    val textColor: String,
    val urlImage: String,
    val visibility: Int,
    var shimmer: Boolean,
    val url: String
    ) : Parcelable {

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Android's Parcel
     * API looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InsuranceItem> {
        override fun createFromParcel(parcel: Parcel): InsuranceItem {
            // Reads fields in exactly the order writeToParcel wrote them; a null string fails the
            // !! with an exception, and an unknown enum name makes valueOf throw.
            val productValue = SalesTypeInsurance.valueOf(parcel.readString()!!)
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val color = parcel.readString()!!
            val colorText = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val visibility = parcel.readInt()
            // shimmer travels as an int, so 1 reads back as true and 0 as false.
            val flags = parcel.readInt()
                return InsuranceItem(
                    productValue, title,
                    subtitle, color, colorText, imageUrl, visibility,
                    flags != 0,parcel.readString()!!
                )
            }

        override fun newArray(size: Int): Array<InsuranceItem?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // The smart cast makes this call the private overload below, not this method again.
            other is InsuranceItem -> equals(other)
            else -> false
        }

    private fun equals(other: InsuranceItem): Boolean =
        this.typeProduct == other.typeProduct &&
                this.title == other.title &&
                this.subtitle == other.subtitle &&
                this.backgroundColor == other.backgroundColor &&
                this.textColor == other.textColor &&
                this.urlImage == other.urlImage &&
                this.visibility == other.visibility &&
                this.shimmer == other.shimmer &&
                this.url == other.url

    /**
     * Folds each property with multiplier 31 in the same order equals checks them; because shimmer
     * is a var, flipping it changes the hash of an item already stored in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = typeProduct.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + urlImage.hashCode()
        result = 31 * result + visibility
        result = 31 * result + (if (shimmer) 1 else 0)
        result = 31 * result + url.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(typeProduct.name)
        writeString(title)
        writeString(subtitle)
        writeString(backgroundColor)
        writeString(textColor)
        writeString(urlImage)
        writeInt(visibility)
        writeInt(if(shimmer) 1 else 0)
        writeString(url)
    }
}
