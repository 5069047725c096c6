package com.seldetra.usecases.usecase

import app.financing.FinancingPlan
import app.network.ProductQuoteRemote
import app.storage.UserStore
import com.seldetra.entities.Product

class FinancingUseCase : BaseUseCase() {

    // Dependencies are resolved lazily from the Koin root scope
    private val financingService: Lazy<ProductQuoteRemote> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ProductQuoteRemote>() }
    private val userProvider: Lazy<UserStore> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserStore>() }

    suspend fun getPlanDetailFinancing(product: Product) = executeWithSession {
        // The stored user is read again on every call, inside the session block, and only its code
        // is sent.
        val user = userProvider.value.loadUser()
        financingService.value.createQuote(user.code, product)
    }

    /**
     * Unlike the other calls here, this one sends no user code.
     */
    suspend fun getTextFinancing() = executeWithSession { financingService.value.getQuoteConfig() }

    suspend fun updateFinancing(product: Product, financingPlan: FinancingPlan) = executeWithSession {
        val user = userProvider.value.loadUser()
        financingService.value.createUpdate(user.code, product, financingPlan)
    }

    /**
     * financingPlan is passed on unchanged.
     */
    suspend fun doSimulation(
        product: Product, financingPlan: FinancingPlan, term: Int
    ) = executeWithSession {
        val user = userProvider.value.loadUser()
        financingService.value.updateQuote(
            user.code, product, financingPlan, term
        )
    }
}
