/*
 * Inspection origins, each pairing a numeric code with a display label.
 */
package com.seldetra.entities

enum class InspectionOrigin(val code: Int, val label: String) {
    REGISTER(1, "Registro"), HOME(2, "Home"),
    START(3, "Inicio"), SERVICES(4, "Seguros"),
    INSURANCES(5, "Servicios");

    companion object
}
