/*
 * Either a success value or a captured Exception; covariance lets Result<Sub> pass as
 * Result<Super>.
 */
package app.facial.model

sealed class Result<out T> {
    data class Success<out T>(val successData: T) : Result<T>()
    data class Error<out T>(val exception: Exception) : Result<T>()
}
