/*
 * Parameterless exception type declaring no fields or message of its own.
 */
package com.seldetra.repository.network.exceptions

class NetworkException : Exception()
