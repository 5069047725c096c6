/*
 * Exception carrying a code, message, title and optional analytic fields.
 */
package com.seldetra.repository.network.exceptions

class ApiException(
    val code: Int,
    val mMessage: String,
    val title: String,
    val tagAnalytic: String = "",
    val codeAnalytic: String = ""
) : Exception()
