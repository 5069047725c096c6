package util.aws.signing

import com.priviria.awssignature.entities.MethodType
import com.priviria.awssignature.usecases.usecase.CognitoUseCase
import lib.aws.signature.SignatureKoinContext
import lib.aws.signature.model.AwsCredentials

/**
 * Signs the log-off calls (made before the user has a session) with AWS SigV4: the signature
 * module's CognitoUseCase gets the Cognito identity and signs the POST of body to path.
 */
object AwsSigV4Client {

    /**
     * block receives the Authorization, x-amz-date and x-amz-security-token values; it is not run
     * when no credentials could be obtained.
     */
    suspend fun signedRequest(
        region: String,
        path: String,
        identityPoolId: String,
        host: String,
        body: String,
        block: suspend (AwsCredentials?) -> Unit
    ) {
        val cognitoUseCase: CognitoUseCase = SignatureKoinContext.koinApplication.koin.get()
        cognitoUseCase.getSignatureAws(host, region, identityPoolId, "execute-api", path, MethodType.POST, body, block)
    }
}
