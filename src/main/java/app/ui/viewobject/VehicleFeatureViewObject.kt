/*
 * Equality and hashing use only feature, so objects that differ only in isSelected count as equal,
 * e.g. in sets.
 */
package app.ui.viewobject

import com.seldetra.entities.soat.VehicleSoat

data class VehicleFeatureViewObject(val feature: VehicleSoat.VehicleFeature, var isSelected: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        return other is VehicleFeatureViewObject && other.feature == this.feature
    }

    override fun hashCode(): Int {
        return feature.hashCode()
    }
}
