/*
 * One page of refund tracing entries with paging counts; the defaults give an empty page.
 */
package app.model

data class Tracing(
    val total: Int = 0,
    val perPage: Int = 0,
    val currentPage: Int = 0,
    val lastPage: Int = 0,
    val refundsTracingList: List<RefundTracing> = ArrayList()
)
