package com.seldetra.seldetra_belrodex.ui.widget.eldelix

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
) {
    var shimmer: Boolean = false
}
