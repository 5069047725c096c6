/*
 * Exception carrying a numeric code, a title and a list of error strings beyond its message.
 */
package com.seldetra.usecases.exceptions

class ImageErrorException(val code: Int, val title: String, message: String, val errorList: List<String>) :
  Exception(message)
