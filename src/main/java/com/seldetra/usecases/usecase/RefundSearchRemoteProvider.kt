/*
 * Supplies a RefundSearchRemote on every call by resolving it from the given component's Koin
 * container.
 */
package com.seldetra.usecases.usecase

import app.network.RefundSearchRemote
import org.koin.core.KoinComponent

class RefundSearchRemoteProvider(private val component: KoinComponent)
    : Function0<RefundSearchRemote> {
    override fun invoke(): RefundSearchRemote = component.getKoin().get()
}
