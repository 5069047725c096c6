/*
 * A single suspending call that reports as a Boolean whether the policy for a document string is
 * valid.
 */
package app.network

interface CredentialRemote {
    suspend fun isPolicyValid(document: String): Boolean
}
