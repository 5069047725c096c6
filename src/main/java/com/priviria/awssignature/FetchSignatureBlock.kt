/*
 * Runs the suspend block with the credentials only when they are non-null and otherwise does
 * nothing.
 */
package com.priviria.awssignature

import lib.aws.signature.model.AwsCredentials

suspend inline fun fetchSignatureBlock(
    signature: AwsCredentials?,
    block: suspend (awsCredentials: AwsCredentials) -> Unit
) {
    if (signature != null) {
        block(signature)
    }
}
