/*
 * Refund tracking states with a display label; RETURNED, APPROVED and PAID_OUT also name a
 * document type, while the other two keep the empty default.
 */
package com.seldetra.entities

enum class RefundTracingType(val label: String, val documentType: String = "") {
    IN_PROCESS(
            label = "EN PROCESO"
    ),
    IN_EVALUATION(
            label = "EN EVALUACION"
    ),
    RETURNED(
            label = "DEVUELTO",
            documentType = "CARTA DE DEVOLUCIÓN"
    ),
    APPROVED(
            label = "APROBADO",
            documentType = "HOJA DE LIQUIDACIÓN"
    ),
    PAID_OUT (
            label = "PAGADO",
            documentType = "HOJA DE LIQUIDACIÓN"
    );

    companion object {
    }
}
