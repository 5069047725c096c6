/*
 * Implements QueryMarker on BaseNetwork, holding only a Koin-injected ReservedApi.
 */
package com.seldetra.repository.network.implement

import app.network.api.ReservedApi
import app.network.QueryMarker
import org.koin.core.inject

internal class MeetingDoctorNetworkNetwork : BaseNetwork(), QueryMarker {
    private val meetingDoctorApi: ReservedApi by inject()
}
