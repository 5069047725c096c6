// Stand-in for the private AWS-signature SDK's Cognito identity credentials (not served).
package lib.aws.signature.model

data class CognitoCredentials(val AccessKeyId: String, val SecretKey: String, val SessionToken: String)
