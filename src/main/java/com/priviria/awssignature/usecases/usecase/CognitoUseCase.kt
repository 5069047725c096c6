/*
 * Signs an AWS request with temporary Cognito credentials, fetching them lazily and caching them
 * on the instance. The first call asks signatureService for a token using identityPoolId, then
 * trades that token for credentials; both are kept in public fields, so later calls skip straight
 * to signing and reuse them whatever identityPoolId they pass. Setting token or credentials back
 * to null forces the matching request on the next call.
 */
package com.priviria.awssignature.usecases.usecase

import com.priviria.awssignature.entities.MethodType
import lib.aws.signature.SignatureKoinContext
import lib.aws.signature.data.remote.CognitoService
import lib.aws.signature.model.AwsCredentials
import lib.aws.signature.model.CognitoCredentials
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.inject

class CognitoUseCase: KoinComponent {

    private val signatureService: CognitoService by inject()

    var token: String? = null
    var credentials: CognitoCredentials? = null

    suspend fun getSignatureAws(
        host: String,
        region: String,
        identityPoolId: String,
        service: String,
        resourcePath: String,
        methodType: MethodType,
        payload: String,
        onAwsCredentials: suspend (AwsCredentials?) -> Unit
    ) {
        if(token==null) {
            token = signatureService.requestToken(identityPoolId)
        }

        if(credentials==null) {
            credentials = signatureService.requestCredentials(token ?: "")
        }
        val accessKey = credentials!!.AccessKeyId
        val secretKey = credentials!!.SecretKey
        val sessionToken = credentials!!.SessionToken

        signatureService.signRequest(
            host = host,
            region = region,
            service = service,
            resourcePath = resourcePath,
            methodType = methodType,
            payload = payload,
            accessKey = accessKey,
            secretKey = secretKey,
            sessionToken = sessionToken,
            onAwsCredentials = { awsCredentials ->
                if(awsCredentials!=null) {
                    // A null result from signRequest is dropped here, so onAwsCredentials is not
                    // called and the caller gets no signal at all.
                    onAwsCredentials(awsCredentials)
                }
            }
        )
    }

    // Dependencies come from the signature module's own Koin application, not the global one
    override fun getKoin(): Koin = SignatureKoinContext.koinApplication.koin
}
