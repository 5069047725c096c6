/*
 * Two affiliation origins, each with a fixed integer code; the empty companion lets extension
 * functions be declared on it.
 */
package com.seldetra.entities

enum class AffiliationOrigin(val code: Int) {
    CONFIG(100),
    INSURANCE(101);

    companion object {}
}
