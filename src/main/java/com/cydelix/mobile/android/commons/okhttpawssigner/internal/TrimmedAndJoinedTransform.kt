/*
 * Trims a value and collapses inner whitespace runs, e.g. " a  b " to "a b".
 */
package com.cydelix.mobile.android.commons.okhttpawssigner.internal

internal object TrimmedAndJoinedTransform : (String) -> String {
    override fun invoke(value: String) =
        value.trim().replace(Regex("\\s+"), " ")
}
