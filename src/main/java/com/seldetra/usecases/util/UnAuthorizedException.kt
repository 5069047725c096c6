package com.seldetra.usecases.util

/**
 * Exception that will be thrown when the server answers 401 (the session token is no longer
 * accepted). BaseUseCase.executeWithSession refreshes the token once on it; the screens send the
 * user back to login when it reaches them.
 */
class UnAuthorizedException : Exception()
