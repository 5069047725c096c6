/*
 * Exception holding a title string in addition to its message.
 */
package com.seldetra.usecases.exceptions

class FilterException(val title: String, message: String) : Exception(message)
