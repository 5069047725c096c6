package app.network

import app.refund.question.Question2
import java.util.ArrayList

interface BeneficiaryRemote {
    /**
     * type is a String when fetching but an Int when saving.
     */
    suspend fun fetchBeneficiaries(policyId: String, type: String): List<Question2>

    suspend fun saveBeneficiaries(
        policyId: String,
        type: Int,
        beneficiaries: ArrayList<Question2>
    ): Boolean
}
