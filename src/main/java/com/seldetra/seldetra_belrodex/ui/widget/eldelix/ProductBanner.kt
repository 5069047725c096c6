package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.sales.store.SalesTypeInsurance

/**
 * A product the store offers: its texts, image and colours, whether its purchase runs in the app
 * (flagUpdateProfile) or on the web at actionUrl, and whether its card shows the loading shimmer.
 */
data class ProductBanner(
    val typeProduct: SalesTypeInsurance,
    val title: String?,
    val subtitle: String?,
    val urlImage: String?,
    val textColor: String?,
    val backgroundColor: String?,
    val flagUpdateProfile: Boolean,
    val actionUrl: String?
) : Parcelable {
    var shimmer: Boolean = false

    override fun describeContents(): Int = 0

    /** SuggestedProductMenu writes its banners one after another in this layout. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeProduct.name)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(urlImage)
        parcel.writeString(textColor)
        parcel.writeString(backgroundColor)
        parcel.writeInt(if (flagUpdateProfile) 1 else 0)
        parcel.writeString(actionUrl)
    }

    companion object CREATOR : Parcelable.Creator<ProductBanner> {
        override fun createFromParcel(parcel: Parcel): ProductBanner = ProductBanner(
            SalesTypeInsurance.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() == 1,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProductBanner?> = arrayOfNulls(size)
    }
}
