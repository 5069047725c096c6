/*
 * Wraps an error body's message object; when the key is absent, the default GenericExceptionFlex
 * instance remains.
 */
package app.data.network.model.response.insurance.flex.error

import com.google.gson.annotations.SerializedName
import com.seldetra.repository.network.model.response.vellerex.exception.GenericExceptionFlex

data class CompleteErrorModel(
    @SerializedName("message")
    val message: GenericExceptionFlex = GenericExceptionFlex()
)
