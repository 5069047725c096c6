package com.seldetra.usecases.usecase

import app.network.HealthStatementRemote
import com.seldetra.entities.ami.PersonalHealthStatement
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * subscriptionService is injected lazily, so nothing resolves until it is first read.
 */
class AddSubscriptionUseCase : KoinComponent {
  private val subscriptionService: HealthStatementRemote by inject()

  /**
   * Subscribes the quote with its health statement; true when the backend accepted it.
   */
  suspend fun execute(quoteId: String, statement: PersonalHealthStatement): Boolean =
      subscriptionService.validateHealthStatement(quoteId, statement)
}
