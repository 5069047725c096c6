package com.seldetra.entities.preventive_check

/**
 * Singleton usable wherever a (String) -> String function is expected.
 */
object SyteTroClinicGetFullName1 : (String) -> String {
    override operator fun invoke(it: String): String {
        return it.replaceFirstChar { c -> c.titlecase() }
    }
}
