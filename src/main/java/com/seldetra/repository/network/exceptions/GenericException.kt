package com.seldetra.repository.network.exceptions

/**
 * Exception that will be thrown, when the requested operation has not been successful
 */
class GenericException : Exception()
