package com.seldetra.usecases.usecase

import app.network.ProductRemote
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import org.koin.core.KoinComponent
import org.koin.core.inject

class RenewalUseCase : KoinComponent {

    private val renewalService: ProductRemote by inject()

    suspend fun renew(product: Product, user: User, typeInsurance: TypeInsurance) {
        // Types other than HEALTH and VEHICULAR do nothing.
        when (typeInsurance) {
            TypeInsurance.HEALTH -> renewalService.updateProduct(product, user)
            TypeInsurance.VEHICULAR ->
                renewalService.run {
                    // Activation runs before cancellation; if activateProduct throws,
                    // cancelProduct is not reached.
                    activateProduct(product, user)
                    cancelProduct(product, user)
                }
            else -> {
            }
        }
    }
}
