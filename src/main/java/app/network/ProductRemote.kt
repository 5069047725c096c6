/*
 * Declares suspending product operations on a Product and User: create, update, activate, cancel
 * and purchase. Most of them return Unit, so they report nothing back beyond returning. getQuote
 * returns a RenewalDetail, which purchaseProduct takes back together with a TypeInsurance.
 */
package app.network

import app.renewal.detail.RenewalDetail
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User

interface ProductRemote {
    suspend fun fetchDetailById(productCode: String)
    suspend fun createPolicy(paymentInformation: Product, subscriptionAndRenewalListener: User)
    suspend fun updateProduct(paymentInformation: Product, subscriptionAndRenewalListener: User)
    suspend fun loadMessage(): String
    suspend fun getQuote(product: Product): RenewalDetail
    suspend fun activateProduct(informationToPurchase: Product, purchaseProductUseCase: User)
    suspend fun cancelProduct(product: Product, cancelTicketScreenCallback: User)
    suspend fun purchaseProduct(renewalDetail: RenewalDetail, user: User, typeInsurance: TypeInsurance)
}
