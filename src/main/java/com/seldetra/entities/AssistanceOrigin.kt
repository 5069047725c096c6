/*
 * Assistance entry points, each with a fixed numeric code.
 */
package com.seldetra.entities

enum class AssistanceOrigin(val code: Int) {
    EMERGENCY(10004),
    HOME(10003),
    LOGIN(10002),
    PRODUCT_PAGE(10001);

    companion object {}
}
