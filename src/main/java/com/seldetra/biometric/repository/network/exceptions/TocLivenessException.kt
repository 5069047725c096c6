/*
 * Exception holding a private numeric code and message text.
 */
package com.seldetra.biometric.repository.network.exceptions

class TocLivenessException(
    private val code: Int, private val mMessage: String
) : Exception()
