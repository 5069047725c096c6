package com.seldetra.repository.network.exceptions

/**
 * Exception that will be thrown when the requested data could not be obtained from the server
 */
class NotFoundException : Exception()
