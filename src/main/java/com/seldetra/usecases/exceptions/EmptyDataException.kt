/*
 * Exception carrying a separate title string alongside its message.
 */
package com.seldetra.usecases.exceptions

class EmptyDataException(val title: String, message: String) : Exception(message)
