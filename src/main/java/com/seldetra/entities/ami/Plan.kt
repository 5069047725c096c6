/*
 * Holds one quoted plan whose coverage features come from a fixed catalogue when its app plan id
 * is recognised. The init block runs after every constructor value is assigned. For a known id it
 * therefore replaces whatever name, coverage and flags the caller passed. copy() runs the
 * constructor again, so changes made through copy() to derived fields of a known plan are
 * overwritten.
 */
package com.seldetra.entities.ami

import java.io.Serializable
import java.util.Date

/**
 * Un plan cotizado con sus precios mensual y anual y sus características de cobertura.
 *
 * Si [planIdApp] es un plan conocido, [name], [adobeTagName], [coverageAmount], [places],
 * [clinicCount], [attendsEmergencies], [preventiveCheckups], [homeDoctor], [nationalRefund],
 * [internationalRefund] y [order] se derivan de él al construir el objeto.
 */
data class Plan(
    val id: Int,
    var name: String = "",
    val monthlyPrice: Double,
    val yearlyPrice: Double,
    var coverageAmount: String = "",
    var places: String = "",
    var clinicCount: String = "",
    var attendsEmergencies: Boolean = false,
    var preventiveCheckups: Boolean = false,
    var homeDoctor: Boolean = false,
    var nationalRefund: Boolean = false,
    var internationalRefund: Boolean = false,
    var order: Int = 1,
    var startDate: Date,
    var planIdApp: String = "",
    var adobeTagName: String = ""
) : Serializable {
    init {
        // The match is exact and case-sensitive. An unknown id, or the empty default, leaves every
        // constructor value untouched.
        when (planIdApp) {
            "BASICO" -> {
                // Each branch sets all eleven derived fields, so none of them keeps a caller's
                // value for a known id.
                name = "Plan Básico"
                // Same as name but without the accent.
                adobeTagName = "Plan Basico"
                coverageAmount = "S/1MM"
                places = "LIMA"
                clinicCount = "+30"
                attendsEmergencies = true
                preventiveCheckups = true
                homeDoctor = false
                nationalRefund = false
                internationalRefund = false
                // Order runs from 1 to 4 across the four known plans, in the sequence they are
                // written here.
                order = 1
            }
            "AVANZADO" -> {
                name = "Plan Avanzado"
                adobeTagName = "Plan Avanzado"
                coverageAmount = "S/5MM"
                places = "LIMA Y PROVINCIAS"
                clinicCount = "+300"
                attendsEmergencies = true
                preventiveCheckups = true
                // Avanzado adds homeDoctor over Básico. Premium then adds nationalRefund, and
                // Internacional adds internationalRefund.
                homeDoctor = true
                nationalRefund = false
                internationalRefund = false
                order = 2
            }
            "PREMIUM" -> {
                name = "Plan Premium"
                adobeTagName = "Plan Premium"
                coverageAmount = "S/9.6MM"
                places = "LIMA Y PROVINCIAS"
                clinicCount = "+300"
                attendsEmergencies = true
                preventiveCheckups = true
                homeDoctor = true
                nationalRefund = true
                internationalRefund = false
                order = 3
            }
            "INTERNACIONAL" -> {
                name = "Plan Internacional"
                adobeTagName = "Plan Internacional"
                // The dollar sign is escaped so it is not read as a string template.
                coverageAmount = "US\$4MM"
                places = "LIMA Y PROVINCIAS"
                clinicCount = "+300"
                attendsEmergencies = true
                preventiveCheckups = true
                homeDoctor = true
                nationalRefund = true
                internationalRefund = true
                order = 4
            }
        }
    }
}
