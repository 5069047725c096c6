/*
 * An attempt counter that can be incremented and reset, with the current count read as an Int.
 */
package app.storage

interface CounterStore {
    suspend fun incrementAttempts()

    suspend fun resetAttempts()

    suspend fun getAttemptCount(): Int
}
