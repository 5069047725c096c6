/*
 * Refund calls whose types chain from one to the next. fetchProductRefunds yields ProductRefund
 * values that fetchRefundAffiliates and fetchCoverageRefunds take. The Affiliate from the former
 * feeds the latter as policy. The CoverageRefund, ProductRefund, PlaceAttention and Treatment
 * values then feed calculateRefund.
 */
package app.network

import app.model.AccountBank
import app.model.AttentionConfig
import app.model.MatrixDownload
import app.model.ReminderBundle
import com.seldetra.entities.Affiliate
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.PlaceAttention
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.entities.Treatment
import com.seldetra.entities.User

interface RefundRemote {
    /**
     * product takes the CoverageRefund and coverage takes the ProductRefund, so match arguments by
     * type.
     */
    suspend fun calculateRefund(
        product: CoverageRefund,
        coverage: ProductRefund,
        clinic: PlaceAttention,
        diagnosis: Treatment
    ): MatrixDownload

    suspend fun calculateRefundAmount(values: List<Int>): AttentionConfig?

    suspend fun fetchRefundAccount(id: String, type: String): AccountBank?

    suspend fun fetchRefundOptions(): ReminderBundle

    suspend fun fetchRefundAffiliates(coverage: ProductRefund): List<Affiliate>

    /**
     * Returns a MutableList, so the caller gets a list it can edit in place.
     */
    suspend fun fetchCoverageRefunds(
        group: ProductRefund,
        beneficiary: String,
        policy: Affiliate,
        rejection: String
    ): MutableList<CoverageRefund>

    suspend fun fetchProductRefunds(type: String): List<ProductRefund>

    suspend fun fetchTreatments(): List<Treatment>

    suspend fun submitRefund(options: User, refund: Refund): String
}
