/*
 * Both calls map a list of Insured to a list of GeneralValidationResponse in which any entry may
 * be null, so callers check each element.
 */
package app.network

import app.model.ami.GeneralValidationResponse
import com.seldetra.entities.ami.Insured

interface InsuredListRemote {
    suspend fun fetchQuotesByInsured(insured: List<Insured>): List<GeneralValidationResponse?>

    suspend fun fetchQuotesByInsuredBatch(insured: List<Insured>): List<GeneralValidationResponse?>
}
