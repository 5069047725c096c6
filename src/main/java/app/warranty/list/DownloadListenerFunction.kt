/*
 * Adapts a plain lambda to the download-listener interface, forwarding each download to it and
 * exposing it as the delegate so equality and hashing follow the wrapped function.
 */
package app.warranty.list

import app.model.WarrantyLetter
import kotlin.jvm.internal.FunctionAdapter

class DownloadListenerFunction(val function: (WarrantyLetter) -> Unit) : WarrantyDownloadListener, FunctionAdapter {

    override fun onDownload(data: WarrantyLetter) {
        function(data)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is WarrantyDownloadListener && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

}
