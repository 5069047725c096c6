// Stand-in for the private AWS-signature SDK's Cognito service (not served; the SDK would ask AWS
// Cognito). Plain: the identity token and credentials are made up from what is asked (never a real
// key), and the signature headers are made from the request's own values.
package lib.aws.signature.data.remote

import lib.aws.signature.model.AwsCredentials
import lib.aws.signature.model.CognitoCredentials
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CognitoService {

    suspend fun requestToken(identityPoolId: String): String? = "token-" + sha256(identityPoolId).take(32)

    suspend fun requestCredentials(token: String): CognitoCredentials? =
        CognitoCredentials("ASIA" + sha256(token).take(16).uppercase(Locale.US), sha256("secret/$token").take(40), token)

    suspend fun signRequest(
        host: String,
        region: String,
        service: String,
        resourcePath: String,
        methodType: Enum<*>,
        payload: String,
        accessKey: String,
        secretKey: String,
        sessionToken: String,
        onAwsCredentials: suspend (AwsCredentials?) -> Unit
    ) {
        val amzDate = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
        val scope = "${amzDate.take(8)}/$region/$service/aws4_request"
        val canonicalRequest = listOf(
            methodType.name, resourcePath, "", "host:$host", "x-amz-date:$amzDate", "", "host;x-amz-date", sha256(payload)
        ).joinToString("\n")
        val signature = sha256("AWS4-HMAC-SHA256\n$amzDate\n$scope\n${sha256(canonicalRequest)}")
        onAwsCredentials(
            AwsCredentials(
                "AWS4-HMAC-SHA256 Credential=$accessKey/$scope, SignedHeaders=host;x-amz-date, Signature=$signature",
                amzDate,
                sessionToken
            )
        )
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
