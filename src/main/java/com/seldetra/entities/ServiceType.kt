/*
 * Enumerates assistance kinds. Each key equals a Service.type value, and Service.serviceType
 * matches on that key to pick an entry. Every entry also carries display texts, but only
 * noServiceName and title are kept as readable properties.
 */
package com.seldetra.entities

enum class ServiceType(
    val key: String,
    serviceNameError: String,
    noServiceNameError: String,
    val noServiceName: String,
    val title: String
) {

    /**
     * Service.serviceType also returns this entry when no key matches.
     */
    CRANE_ASSISTANCE(
        "grua",
        "servicio de Grúa",
        "Servicio de grúa",
        "Acceso",
        "ErrorGrua"
    ),
    MECHANICAL_ASSISTANCE(
        "auxilio",
        "asistencia mecánica",
        "Auxilio mecánico",
        "Auxilio mecánico",
        "ErrorAuxilioMecanico"
    ),
    REPLACE_DRIVER_ASSISTANCE(
        "chofer",
        "chofer de reemplazo",
        "chofer de reemplazo",
        "chofer de reemplazo",
        "ErrorChoferReemplazo"
    ),
    SHOCK_ASSISTANCE(
        "choque",
        "reportar un choque",
        "Choque",
        "Choque",
        "ErrorChoque"
    ),
    THEFT_ASSISTANCE(
        "robo",
        "robo parcial",
        "robo parcial",
        "robo parcial",
        "ErrorRoboParcial"
    );

    companion object
}
