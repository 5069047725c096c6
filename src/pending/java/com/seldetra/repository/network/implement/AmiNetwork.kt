package com.seldetra.repository.network.implement

import app.network.api.QuotationApi
import app.core.data.remote.assistance.checkCredentials
import app.ami.request.QuoteFileRequest
import app.storage.PreferencesStore
import app.signing.aws.model.AwsCredentials
import kotlin.jvm.internal.Ref
import org.koin.core.KoinComponent
import org.koin.core.inject
import r4.w

class AmiNetwork : KoinComponent {
    private val apiService: QuotationApi by inject()
    private val tokenProvider: PreferencesStore by inject()

    private suspend fun addDPSPath(credentials: AwsCredentials?, request: QuoteFileRequest,
                                   result: Ref.ObjectRef<w?>) {
        // Without credentials no request is sent and result.element keeps its previous value.
        if (credentials == null) return
        val authHeaders: Map<String, String> = mapOf(
            Pair("Authorization", credentials.authorization),
            Pair("x-amz-date", credentials.amzDate),
            Pair("x-amz-security-token", credentials.securityToken)
        )
        val response = apiService.addRouteLogOff(
            request = request,
            authHeaders = authHeaders
        )
        // Result is set only after checkCredentials returns normally, so an exception there leaves
        // it unchanged.
        response.checkCredentials()
        result.element = response
    }
}
