package com.seldetra.usecases.usecase

import app.network.HealthStatementRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * subscriptionService is injected lazily, so nothing resolves until it is first read.
 */
class AddSubscriptionUseCase : KoinComponent {
  private val subscriptionService: HealthStatementRemote by inject()
}
