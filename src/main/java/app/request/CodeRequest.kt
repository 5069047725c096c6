/*
 * Sends codigoExterno; because the class is open, subclasses can add fields alongside this key.
 */
package app.request

import com.google.gson.annotations.SerializedName

open class CodeRequest (@SerializedName("codigoExterno") private val code: String)
