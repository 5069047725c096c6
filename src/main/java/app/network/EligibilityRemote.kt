/*
 * Four suspending calls. Three answer with a Boolean. fetchEligibilityResult returns a CsatBanner
 * from a type, a list of date strings and a Boolean flag.
 */
package app.network

import app.model.CsatBanner

interface EligibilityRemote {
    suspend fun checkEligibility(value: Int): Boolean

    suspend fun fetchEligibilityResult(
        type: Int,
        date: List<String>,
        lang: Boolean
    ): CsatBanner

    suspend fun checkPolicyAccess(rating: Int, comment: String): Boolean

    suspend fun validateRefundDocuments(
        files: Int,
        id: Int,
        version: List<String>,
        diag: String,
        email: String
    ): Boolean
}
