/*
 * Exception that carries a title, a code and a description, all non-null strings.
 */
package com.seldetra.payment.repository.network.exceptions

class ApiException(val title: String, val code: String, val description: String) : Exception()
