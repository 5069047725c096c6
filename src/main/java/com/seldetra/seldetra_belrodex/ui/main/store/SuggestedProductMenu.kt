/*
 * Wraps a list of product banners so it can be sent through a Parcel. writeToParcel writes the
 * count and then each banner in list order, and CREATOR reads the count back and rebuilds that
 * many banners in the same order, so both sides must keep this layout.
 */
package com.seldetra.seldetra_belrodex.ui.main.store

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ProductBanner

data class SuggestedProductMenu(
    val products: MutableList<ProductBanner>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SuggestedProductMenu> {
        override fun createFromParcel(parcel: Parcel): SuggestedProductMenu {
            // The count comes first in the parcel, and it sets how many banners are read back in
            // order.
            var count = parcel.readInt()
            val list = ArrayList<ProductBanner>(count)
            while (count != 0) {
                list.add(ProductBanner.CREATOR.createFromParcel(parcel))
                count--
            }
            return SuggestedProductMenu(list)
        }
        override fun newArray(size: Int): Array<SuggestedProductMenu?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes before the banners because createFromParcel reads it first to know how
        // many banners follow.
        parcel.writeInt(products.size)
        products.forEach { product ->
            product.writeToParcel(parcel, 0)
        }
    }
}
