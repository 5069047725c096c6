/*
 * Describes an assistance service and maps its type key to Spanish labels and to a ServiceType. An
 * unknown key falls back to the unaccented name for the labels and to CRANE_ASSISTANCE for the
 * enum.
 */
package com.seldetra.entities

import app.model.unaccent
import java.io.Serializable

class Service(
    var code: String,
    var priority: Int,
    var name: String,
    var description: String,
    var type: String,
    var active: Boolean
) : Serializable {
    val actionText: String
        get() = when (type) {
            "grua" -> "Pedir grua"
            "chofer" -> "Solicitar chofer de reemplazo"
            "robo" -> "Reportar choque o robo"
            "choque" -> "Reportar choque o robo"
            else -> name.unaccent()
        }

    val typeName: String
        get() = when (type) {
            "grua" -> "Grua"
            "auxilio" -> "Auxilio Mecanico"
            "robo" -> "Robo parcial"
            "choque" -> "Choque"
            else -> name.unaccent()
        }

    /**
     * "grua" and "auxilio" show typeName and every other type shows actionText, so "chofer"
     * displays "Solicitar chofer de reemplazo".
     */
    val displayText: String
        get() = when (type) {
            "grua", "auxilio" -> typeName
            else -> actionText
        }

    val serviceType: ServiceType
        get() = ServiceType.values().firstOrNull { type == it.key }
            ?: ServiceType.CRANE_ASSISTANCE
}
