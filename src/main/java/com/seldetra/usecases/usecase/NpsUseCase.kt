/*
 * Each method reloads the current user from the store on every call and passes it, with any rating
 * or text, to one remote call whose result it returns.
 */
package com.seldetra.usecases.usecase

import app.network.UserRemote
import app.storage.UserStore
import org.koin.core.inject

class NpsUseCase : BaseUseCase() {

  private val userProvider: UserStore by inject()
  private val npsRepository: UserRemote by inject()

  suspend fun trackingNps(rating: Int) =
    npsRepository.checkUserAccess(userProvider.loadUser(),rating)

  suspend fun closeNps() = npsRepository.fetchUserSummary(userProvider.loadUser())

  suspend fun fetchNps() = npsRepository.fetchUserRecord(userProvider.loadUser())

  suspend fun sendAnswer(rating: Int, text: String) =
    npsRepository.requestUserCode(userProvider.loadUser(),rating, text)

}
