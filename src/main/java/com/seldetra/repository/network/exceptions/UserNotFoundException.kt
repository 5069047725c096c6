/*
 * Exception whose message is the given string, empty by default.
 */
package com.seldetra.repository.network.exceptions

class UserNotFoundException(mgs: String = "") : Exception(mgs)
