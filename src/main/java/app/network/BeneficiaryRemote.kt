/*
 * Fetches beneficiary Question lists by policy id and a String type. Saves an ArrayList of them by
 * policy id and an Int type, returning a Boolean.
 */
package app.network

import app.model.Question
import java.util.ArrayList

interface BeneficiaryRemote {
    suspend fun fetchBeneficiaries(policyId: String, type: String): List<Question>

    suspend fun saveBeneficiaries(
        policyId: String,
        type: Int,
        beneficiaries: ArrayList<Question>
    ): Boolean
}
