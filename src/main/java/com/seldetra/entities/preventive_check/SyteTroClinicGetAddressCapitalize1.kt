package com.seldetra.entities.preventive_check

/**
 * Singleton usable wherever a (String) -> String function is expected.
 */
object SyteTroClinicGetAddressCapitalize1 : (String) -> String {
    override operator fun invoke(address: String): String {
        return address.replaceFirstChar { c -> c.titlecase() }
    }
}
