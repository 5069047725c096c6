/*
 * Sends a list of PersonMassIndex and gets back a list of GeneralValidationResponse whose entries
 * are non-null.
 */
package app.network

import app.model.ami.PersonMassIndex
import app.model.ami.GeneralValidationResponse

interface RequestSource {
    suspend fun fetchChargeDetails(list: List<PersonMassIndex>): List<GeneralValidationResponse>
}
