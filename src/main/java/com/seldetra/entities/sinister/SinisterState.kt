/*
 * Step states with Spanish labels; order ranks CURRENT 0, FINALIZED 1, PENDING 2.
 */
package com.seldetra.entities.sinister

enum class SinisterState(val label: String, val order: Int) {
    FINALIZED("FINALIZADO", 1),
    CURRENT("ACTUAL", 0),
    PENDING("PENDIENTE", 2);

    companion object
}
