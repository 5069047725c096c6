/*
 * Looks up an Insured by quote or by policy from an AmiDocumentType, wrapped in a Result whose
 * value may be null.
 */
package app.network

import app.model.Result
import app.model.ami.AmiDocumentType
import com.seldetra.entities.ami.Insured

interface InsuredRemote {
    suspend fun fetchInsuredByQuote(request: AmiDocumentType): Result<Insured?>

    suspend fun fetchInsuredByPolicy(request: AmiDocumentType): Result<Insured?>
}
