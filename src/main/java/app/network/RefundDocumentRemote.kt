/*
 * Declares one suspending call that submits a refund with its affiliate and file, returning a
 * String.
 */
package app.network

import com.seldetra.entities.Affiliate
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.SeldetraFile

interface RefundDocumentRemote {
    suspend fun submitRefund(productRefund: ProductRefund, onlyDateAffiliate: Affiliate, file: SeldetraFile): String
}
