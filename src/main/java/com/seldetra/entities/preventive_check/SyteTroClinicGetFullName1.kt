package com.seldetra.entities.preventive_check

/**
 * Singleton usable wherever a (String) -> String function is expected.
 */
object SyteTroClinicGetFullName1 : (String) -> String {
    override operator fun invoke(name: String): String {
        return name.replaceFirstChar { c -> c.titlecase() }
    }
}
