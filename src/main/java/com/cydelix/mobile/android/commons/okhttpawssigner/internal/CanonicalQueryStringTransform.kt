/*
 * Formats a query pair as key=value and applies no encoding.
 */
package com.cydelix.mobile.android.commons.okhttpawssigner.internal

internal object CanonicalQueryStringTransform : (Pair<String, String>) -> String {
    override fun invoke(pair: Pair<String, String>) = "${pair.first}=${pair.second}"
}
