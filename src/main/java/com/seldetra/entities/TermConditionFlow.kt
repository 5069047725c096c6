/*
 * Keys for terms-and-conditions flows. Five of the six keys equal ServiceType keys; QR_REQUEST is
 * the exception.
 */
package com.seldetra.entities

enum class TermConditionFlow(val key: String) {
    QR_REQUEST("QR_REQUEST"),
    CRANE_ASSISTANCE("grua"),
    MECHANICAL_ASSISTANCE("auxilio"),
    REPLACE_DRIVER_ASSISTANCE("chofer"),
    SHOCK_ASSISTANCE("choque"),
    THEFT_ASSISTANCE("robo");

    companion object
}
