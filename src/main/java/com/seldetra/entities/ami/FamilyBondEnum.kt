/*
 * Family bonds with Spanish labels; codes are fixed values, not ordinal positions.
 */
package com.seldetra.entities.ami

enum class FamilyBondEnum(val code: Int, val label: String) {
    HOLDER(0, "Titular"),
    SPOUSE(1, "Cónyuge"),
    SON(4, "Hijo"),
    DAUGHTER(5, "Hija")
}
