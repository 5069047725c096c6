package app.model

/**
 * Success carries its data as value, and Error always carries a non-null exception.
 */
sealed class Result<out T> {
    data class Success<T>(val value: T) : Result<T>()
    data class Error<T>(val error: Exception) : Result<T>()
}
