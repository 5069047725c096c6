/*
 * Three QR request states, each carrying a display label.
 */
package com.seldetra.entities

enum class QRRequestStatus(val label: String) {
    PROCESS(
            label = "PENDIENTE"
    ),
    PROCESS_DONE(
            label = "ACTIVO"
    ),
    PENDING(
            label = "INACTIVO"
    );

    companion object {
    }
}
