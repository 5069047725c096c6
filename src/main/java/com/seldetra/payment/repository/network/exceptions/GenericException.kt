/*
 * Exception with no fields, thrown by the payment network code when a call fails or an amount
 * cannot be parsed.
 */
package com.seldetra.payment.repository.network.exceptions

class GenericException : Exception()
