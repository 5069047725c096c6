/*
 * Declares one suspending call that maps a code string to another string.
 */
package app.network

interface CodeRemote {
    suspend fun resolveCode(code: String): String
}
