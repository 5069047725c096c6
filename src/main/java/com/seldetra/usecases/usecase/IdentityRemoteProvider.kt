/*
 * Supplies an IdentityRemote on every call by resolving it from the given component's Koin
 * container.
 */
package com.seldetra.usecases.usecase

import app.network.IdentityRemote
import org.koin.core.KoinComponent

class IdentityRemoteProvider(private val component: KoinComponent) : Function0<IdentityRemote> {
    override fun invoke(): IdentityRemote = component.getKoin().get()
}
