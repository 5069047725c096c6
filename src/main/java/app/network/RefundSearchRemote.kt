/*
 * observeRefunds is not suspending and returns a Flow of paged RefundTracing. The other three
 * calls suspend, and fetchRefund and fetchRefundFilter return nullable values.
 */
package app.network

import androidx.paging.PagingData
import app.model.RefundTracing
import app.refund.ProductRefundRecord
import com.seldetra.entities.FilterRefund
import com.seldetra.entities.Refund
import kotlinx.coroutines.flow.Flow

interface RefundSearchRemote {
    fun observeRefunds(userId: String, mode: Int, filter: ProductRefundRecord): Flow<PagingData<RefundTracing>>

    suspend fun fetchRefund(token: String, email: String): Refund?

    suspend fun fetchRefundFilter(token: String): FilterRefund?

    suspend fun deleteRefund(email: String)
}
