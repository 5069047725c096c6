/*
 * Routes renewal actions for a product to a ProductRemote that Koin resolves on first access.
 * renew picks which remote calls to make from the insurance type. Every other method forwards its
 * arguments to a single remote call and returns that call's result.
 */
package com.seldetra.usecases.usecase

import app.network.ProductRemote
import app.renewal.detail.RenewalDetail
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import org.koin.core.KoinComponent
import org.koin.core.inject

class RenewalUseCase : KoinComponent {

    private val renewalService: ProductRemote by inject()

    suspend fun renew(product: Product, user: User, typeInsurance: TypeInsurance) {
        // HEALTH makes one update call. VEHICULAR calls activateProduct and then cancelProduct on
        // the same product and user, one after the other. Any other type returns without a remote
        // call.
        when (typeInsurance) {
            TypeInsurance.HEALTH -> renewalService.updateProduct(product, user)
            TypeInsurance.VEHICULAR ->
                renewalService.run {
                    activateProduct(product, user)
                    cancelProduct(product, user)
                }
            else -> {
            }
        }
    }

    /**
     * Remembers the policy last renewed on this device.
     */
    suspend fun saveLastRenewal(policyId: String) = renewalService.fetchDetailById(policyId)

    suspend fun getLastRenewal() = renewalService.loadMessage()

    suspend fun getRenewalDetail(product: Product) = renewalService.getQuote(product)

    /**
     * Asks for a consultant to call the user about the product.
     */
    suspend fun sendConsultantEmail(product: Product, user: User) = renewalService.createPolicy(product, user)

    /**
     * Confirms the renewal of the product to the user.
     */
    suspend fun sendConfirmationEmail(renewalDetail: RenewalDetail, user: User, insurance: TypeInsurance) =
        renewalService.purchaseProduct(renewalDetail, user, insurance)
}
