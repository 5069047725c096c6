// Stand-in for the private AWS-signature SDK's signed headers (not served): the values of the
// Authorization, x-amz-date and x-amz-security-token headers.
package lib.aws.signature.model

data class AwsCredentials(val authorization: String, val amzDate: String, val securityToken: String)
