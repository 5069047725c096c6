package app.model

/**
 * Class to manage Paging structures
 */
data class PagingResult<T>(
    var total: Int = 0,
    val pages: Int = 0,
    var data: List<T> = emptyList()
)
