/*
 * Exposes refund operations as suspend functions, each running its remote and store calls inside
 * executeWithSession from BaseUseCase. Most of them return whatever the remote returns.
 * loadInstructions and loadParametersRefund instead write the fetched result into a local store
 * and return Unit. registerRefund and loadProductsRefund read the user from the user store before
 * calling the remote.
 */
package com.seldetra.usecases.usecase

import app.network.RefundRemote
import app.storage.BankStore
import app.storage.CatalogStore
import app.storage.UserStore
import com.seldetra.entities.Affiliate
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.entities.Treatment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.inject

class RefundUseCase(dispatcher: CoroutineDispatcher = Dispatchers.IO) : BaseUseCase() {

    private val repository: RefundRemote by inject()
    val instructions: BankStore by inject()
    private val userProvider: UserStore by inject()
    val parametersHandler: CatalogStore by inject()

    suspend fun loadCoverageRefund(
        product: ProductRefund,
        firstCode: String,
        affiliate: Affiliate,
        secondCode: String): List<CoverageRefund>{
        return executeWithSession {
            repository.fetchCoverageRefunds(product,firstCode,affiliate,secondCode)
        }
    }

    /**
     * The fetched options are not returned; they are kept only by passing them to saveBankAccount
     * on the instructions store.
     */
    suspend fun loadInstructions(){
        return executeWithSession {
            val options = repository.fetchRefundOptions()
            instructions.saveBankAccount(options)
        }
    }

    /**
     * Returns the string that submitRefund produces for this user and refund.
     */
    suspend fun registerRefund(refund: Refund):String{
        return executeWithSession {
            val user = userProvider.loadUser()
            repository.submitRefund(user, refund)
        }

    }

    /**
     * Only the affiliate's document number and the product code are sent, not the whole objects.
     */
    suspend fun loadAccountBank(affiliate: Affiliate, product: ProductRefund) = executeWithSession { repository.fetchRefundAccount(affiliate.numberDocument, product.productCode) }
    suspend fun loadAffiliateRefund(product: ProductRefund) = executeWithSession { repository.fetchRefundAffiliates(product) }

    /**
     * A null amount from calculateRefundAmount throws NullPointerException before anything is
     * saved.
     */
    suspend fun loadParametersRefund(treatment: List<Int>){
        return executeWithSession {
            val attention = repository.calculateRefundAmount(treatment)
            parametersHandler.saveCatalogItem(attention!!)
        }
    }

    suspend fun loadProductsRefund() = executeWithSession { userProvider.loadUser().let { repository.fetchProductRefunds(it.code) } }

    suspend fun loadTreatments() = executeWithSession { repository.fetchTreatments() }

}
