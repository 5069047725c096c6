/*
 * A single suspending delete of the stored policy, with the outcome reported as a Boolean.
 */
package app.storage

interface FlagStore {
    suspend fun deletePolicy(): Boolean
}
