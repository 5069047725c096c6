/*
 * Enumerates sellable insurance types, each pairing a short code with a Spanish display
 * description.
 */
package com.seldetra.entities.sales.store

enum class SalesTypeInsurance(val code: String, val description: String) {
    FLEXHEALTH("SALFLEX","Seguro Salud Flexible"),
    SOAT("SOA", "Soat"),
    HEALTH("SAL","Seguro de Salud"),
    VEHICULARFLEX("VEHFLEX","Seguro Vehicular Flex"),
    VEHICULAR("VEH", "Seguro Vehicular"),
    PAYKILOMETER("PKMS","Seguro Pago por Kilómetros"),
    LIFETIME("VIDA","Seguro Vida Contigo");

    /**
     * Empty, but lets extension functions attach to SalesTypeInsurance itself.
     */
    companion object
}
