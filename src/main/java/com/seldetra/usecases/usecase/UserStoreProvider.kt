/*
 * Supplies a UserStore on every call by resolving it from the component's Koin container.
 */
package com.seldetra.usecases.usecase

import app.storage.UserStore
import org.koin.core.KoinComponent

class UserStoreProvider(private val component: KoinComponent) : Function0<UserStore> {
    override fun invoke(): UserStore = component.getKoin().get()
}
