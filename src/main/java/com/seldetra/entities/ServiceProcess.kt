/*
 * Lists two service processes, each paired with the code string it stands for.
 */
package com.seldetra.entities

enum class ServiceProcess(val code: String) {
    REFUND("REEMBOLSO"),
    LETTER_WARRANTY("CARTA_GARANTIA");

    companion object
}
