/*
 * Insurance lines, each mapped to a short code such as "SAL" for HEALTH.
 */
package com.seldetra.entities

enum class TypeInsurance(val code: String) {
    HEALTH("SAL"),
    VEHICULAR("VEH"),
    SOAT("SOA"),
    DOMICILIARY("DOM"),
    LIFETIME("VID"),
    LIFETIMEREP("REP"),
    FLEXHEALTH("SALFLEX");

    companion object
}
