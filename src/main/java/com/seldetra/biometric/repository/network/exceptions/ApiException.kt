/*
 * Exception that carries a numeric code and a message, both kept private.
 */
package com.seldetra.biometric.repository.network.exceptions

class ApiException(private val code: Int, private val mMessage: String) : Exception()
