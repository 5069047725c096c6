/*
 * Base for the network classes, holding a Koin-injected Context. Both wrappers run their block
 * only when there is a connection and airplane mode is off, and otherwise throw NetworkException
 * without calling it.
 */
package com.seldetra.repository.network.implement

import android.content.Context
import app.data.assistance.hasInternetConnection
import app.data.assistance.isAirplaneModeOn
import com.seldetra.repository.network.exceptions.NetworkException
import org.koin.core.KoinComponent
import org.koin.core.inject

open class BaseNetwork : KoinComponent {
    /**
     * Resolved lazily from Koin on first access.
     */
    val context by inject<Context>()

    // Runs the block only when a connection is available and airplane mode is off.
    suspend fun <T> performRequest(block: suspend () -> T): T {
        if (context.hasInternetConnection() && !context.isAirplaneModeOn()) {
            return block()
        }else{
            throw NetworkException()
        }
    }

    /**
     * Non-suspending counterpart for callers outside a coroutine, with the same connectivity
     * check.
     */
    fun <T> performBlockingRequest(block: () -> T): T {
        if (context.hasInternetConnection() && !context.isAirplaneModeOn()) {
            return block()
        }else{
            throw NetworkException()
        }
    }
}
