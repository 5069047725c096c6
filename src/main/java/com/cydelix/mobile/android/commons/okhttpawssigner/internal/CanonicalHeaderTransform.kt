/*
 * Turns a header name into a canonical "name:values" line: the name is lowercased, and that
 * header's values are each trimmed and joined with commas.
 */
package com.cydelix.mobile.android.commons.okhttpawssigner.internal

import java.util.Locale
import okhttp3.Headers

internal class CanonicalHeaderTransform(private val headers: Headers) : (String) -> String {
    override fun invoke(header: String): String {
        val loweredHeader = header.lowercase(Locale.ENGLISH)
        val filteredTrimmedHeaders = headers.values(header)
            .joinToString(separator = ",", transform = TrimmedAndJoinedTransform)
        return "$loweredHeader:$filteredTrimmedHeaders"
    }
}
