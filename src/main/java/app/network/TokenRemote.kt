/*
 * Token calls. One returns a pair of strings. The other two take the same code and device strings
 * and each return three strings.
 */
package app.network

interface TokenRemote {
    suspend fun fetchPairCredentials(): Pair<String, String>

    suspend fun fetchTripleByCode(code: String, device: String): Triple<String, String, String>

    suspend fun fetchTripleByToken(code: String, device: String): Triple<String, String, String>
}
