/*
 * Lists insurance types that carry renewal codes.
 */
package com.seldetra.entities.sales.renewal

enum class InsuranceTypeWithRenewal(private val code: String, val codes: ArrayList<String>) {
    HEALTH("SAL", arrayListOf("AMI")),
    VEHICULAR("VEH", arrayListOf("VEH"));

    companion object {
        /**
         * Searches the private code only, so "SAL" gives HEALTH while "AMI" gives null.
         */
        fun fromValue(value: String): InsuranceTypeWithRenewal? {
            return values().find { it.code == value }
        }
    }
}
