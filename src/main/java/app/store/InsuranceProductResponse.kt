/*
 * Gson model of one store insurance product; toInsuranceProduct pairs its group code with a
 * SalesTypeInsurance constant and builds a ProductBanner, or returns null when nothing matches.
 */
package app.store

import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ProductBanner
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.sales.store.SalesTypeInsurance

data class InsuranceProductResponse(
    @SerializedName("codigoGrupo") var code: String? = null,
    @SerializedName("imagenUrl") var urlImage: String? = null,
    @SerializedName("baseColor") var backgroundColor: String? = null,
    @SerializedName("textoColor") var textColor: String? = null,
    @SerializedName("nombreProducto") var title: String? = null,
    @SerializedName("descripcion") var subtitle: String? = null,
    @SerializedName("insideApp") var useNativeFlow: String? = null,
    @SerializedName("url") var urlFlow: String? = null
) {
    /**
     * The first constant whose code equals this code wins. A null code matches only a constant
     * whose code is null. useNativeFlow becomes true only for the exact, case-sensitive text
     * "ACTIVE", so "active" gives false.
     */
    fun toInsuranceProduct() = SalesTypeInsurance.values().find { it.code == code }?.let { typeInsurance ->
        ProductBanner(
            typeInsurance,
            title,
            subtitle,
            urlImage,
            textColor,
            backgroundColor,
            useNativeFlow == "ACTIVE",
            urlFlow
        )
    }

}
