package com.seldetra.entities.preventive_check

import kotlin.text.StringsKt__IndentKt

/**
 * Singleton usable wherever a (String) -> String function is expected.
 */
object SyteTroClinicGetAddressCapitalize1 : (String) -> String {
    override operator fun invoke(it: String): String {
        return StringsKt__IndentKt.a(it)
    }
}
