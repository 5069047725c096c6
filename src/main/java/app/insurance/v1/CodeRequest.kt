/*
 * Gson body holding one string, sent under the JSON key "placa".
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

data class CodeRequest(@SerializedName("placa") private var code :String)
