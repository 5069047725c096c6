/*
 * Loads the stored user and passes it to the remote loyalty lookup, with the whole step run inside
 * executeWithSession.
 */
package com.seldetra.usecases.usecase

import app.network.LoyaltyRemote
import app.storage.UserStore
import org.koin.core.inject

class BeldavoUseCase : BaseUseCase() {

	private val beldavoService: LoyaltyRemote by inject()
	private val userService: UserStore by inject()

	suspend fun fetchBeldavoServices() = executeWithSession { beldavoService.fetchLoyaltyInfo(userService.loadUser()) }
}
