package app.model

/**
 * Success may carry null data, while Error always carries a non-null exception.
 */
sealed class Result<out T> {
    data class Success<T>(val successData: T?) : Result<T>()
    data class Error<T>(val error: Exception) : Result<T>()
}
