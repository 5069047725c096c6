/*
 * Describes one tracked assistance service, including its plate, colours, image and layout values,
 * and is Serializable so it can be passed between screens. The numeric service code is mapped
 * once, at construction, to a ServiceType. toString formats the plate for display, and equals and
 * hashCode compare every constructor value, so two instances count as equal when all of their data
 * matches.
 */
package com.seldetra.entities

import java.io.Serializable
import java.util.Locale

class AssistanceTracking(
    val description: String,
    val state: String,
    val width: Int,
    val height: Int,
    val offsetX: Int,
    val serviceCode: Int,
    val imageUrl: String,
    val plate: String,
    val baseColor: String,
    val letterColor: String,
    val position: Int,
) : Serializable {

    /**
     * Computed once from serviceCode; codes other than 1 and 2 yield null.
     */
    val serviceType: ServiceType? = when (serviceCode) {
        1 -> ServiceType.MECHANICAL_ASSISTANCE
        2 -> ServiceType.CRANE_ASSISTANCE
        else -> null
    }

    override fun toString(): String {
        // Needs a plate of at least three characters, or substring throws; "abc123" gives "Placa:
        // ABC-123".
        val lettersPlate = plate.substring(0, 3)
        val numbersPlate = plate.substring(3)

        return "Placa: ${"$lettersPlate-$numbersPlate".uppercase()}"
    }

    /**
     * serviceType is left out because it is derived from serviceCode, which is compared.
     */
    override fun equals(other: Any?): Boolean {
        return (
                this === other || (
                        other is AssistanceTracking && this.description == other.description &&
                                this.state == other.state && this.width == other.width &&
                                this.height == other.height && this.offsetX == other.offsetX &&
                                this.serviceCode == other.serviceCode && this.imageUrl == other.imageUrl &&
                                this.plate == other.plate && this.baseColor == other.baseColor &&
                                this.letterColor == other.letterColor && this.position == other.position
                        )
                )
    }

    /**
     * Combines the same eleven values that equals compares, using the multiplier 31, so equal
     * objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + offsetX
        result = 31 * result + serviceCode
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + plate.hashCode()
        result = 31 * result + baseColor.hashCode()
        result = 31 * result + letterColor.hashCode()
        result = 31 * result + position
        return result
    }
}
