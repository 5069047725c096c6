/*
 * Exposes insurance operations as suspend functions, each forwarding to an injected remote or
 * store and returning what it gets back. Every method except delete runs its work inside
 * executeWithSession, inherited from BaseUseCase. Most methods first get the user from UserStore.
 * The result of loadUser is passed on directly, while getCurrentUser can return null, and then the
 * method returns an empty result without calling the remote. Koin's inject delegate resolves each
 * dependency lazily, on first access.
 */
package com.seldetra.usecases.usecase

import app.model.InsuranceGroup
import app.network.IdentityRemote
import app.network.InsuranceRemote
import app.storage.FlagStore
import app.storage.UserStore
import com.seldetra.entities.Coverage
import com.seldetra.entities.Disclaimer
import com.seldetra.entities.Insured
import com.seldetra.entities.Payment
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.ixvonex.DataListTicket
import com.seldetra.entities.ixvonex.TicketsLife
import com.seldetra.entities.bravotia.CoverageParenLifeFlex
import com.seldetra.entities.bravotia.DataBeneficiary
import com.seldetra.entities.bravotia.DataInvestment
import org.koin.core.inject

class InsuranceUseCase : BaseUseCase() {

    private val insuranceRepository: InsuranceRemote by inject()
    private val userRepository: UserStore by inject()
    private val supportService: FlagStore by inject()
    private val accountStateRepository: IdentityRemote by inject()

    /**
     * The user from loadUser is forwarded along with the product, insured and policy, and the Pair
     * of insured and coverages from getInsuredCoverage is returned as is.
     */
    suspend fun loadCoverages(product: Product, insured: Insured,policy:Policy): Pair<Insured, List<Coverage>> {
        return executeWithSession {
            val user = userRepository.loadUser()
            insuranceRepository.getInsuredCoverage(user, product,insured,policy)
        }
    }

    suspend fun loadInsurances(list: List<String>): Pair<List<InsuranceGroup>, Disclaimer?> {
        return executeWithSession {
            // Default kept when there is no current user: an empty group list paired with no
            // disclaimer, and the repository is never called.
            var insured: Pair<List<InsuranceGroup>, Disclaimer?> = emptyList<InsuranceGroup>() to null
            val user = userRepository.getCurrentUser()
            user?.let {
                insured = insuranceRepository.getDisclaimerCoverages(it, list)
            }
            insured
        }
    }

    /**
     * Services are copied into a fresh ArrayList<Any>. With no current user the list stays empty
     * and listServices is never called.
     */
    suspend fun loadServices(product: Product): ArrayList<Any> {
        return executeWithSession {
            val result = arrayListOf<Any>()
            val user = userRepository.getCurrentUser()
            if (user != null) {
                val services = insuranceRepository.listServices(user, product)
                result.addAll(services)
            }
            result
        }
    }

    suspend fun loadPolicy(product:Product) : Policy{
        return executeWithSession {
            val user = userRepository.loadUser()
            insuranceRepository.getPolicy(user,product)
        }
    }

    /**
     * Needs no user: only the product reaches getQuestionnaire.
     */
    suspend fun loadPolicyQuestion(product: Product): Any?{
        return executeWithSession {
            insuranceRepository.getQuestionnaire(product)
        }
    }

    /**
     * Only the user's code is sent to getTicketList, not the whole user.
     */
    suspend fun loadPolicyTicketLife(searchType : String,product: Product) : DataListTicket{
        return executeWithSession {
            var user = userRepository.loadUser()
            insuranceRepository.getTicketList(user.code,searchType,product)
        }
    }

    /**
     * isRequest defaults to false and is passed straight to createPayment, so callers that omit it
     * get that case.
     */
    suspend fun loadPayments(product: Product, isRequest: Boolean = false): Payment {
        return executeWithSession {
            val user = userRepository.loadUser()
            insuranceRepository.createPayment(user, product, isRequest)
        }
    }

    /**
     * Needs no user: only the insurance type is forwarded.
     */
    suspend fun loadPaymentInformation(typeInsurance: TypeInsurance): Any {
        return executeWithSession {
            insuranceRepository.getInsuranceType(typeInsurance)
        }
    }

    suspend fun loadCoveragesLifeFlex(product: Product): CoverageParenLifeFlex {
        return executeWithSession {
            val user = userRepository.loadUser()
            insuranceRepository.getCoverageLife(user, product)
        }
    }

    suspend fun loadBeneficiary(product: Product): DataBeneficiary {
        return executeWithSession {
            val user = userRepository.loadUser()
            insuranceRepository.getBeneficiary(user, product)
        }
    }

    suspend fun loadInvestment(product: Product): DataInvestment {
        return executeWithSession {
            val user = userRepository.loadUser()
            insuranceRepository.getInvestment(user, product)
        }
    }

    /**
     * Takes no arguments and loads no user; listInsuranceTypes is called with nothing.
     */
    suspend fun fetchPaymentManagement(): Any {
        return executeWithSession {
            insuranceRepository.listInsuranceTypes()
        }
    }

    suspend fun downloadAccountState(): String {
        return executeWithSession {
            val user = userRepository.loadUser()
            // The !! throws a NullPointerException inside the executeWithSession block whenever
            // fetchUserToken returns null, so this method never returns null.
            accountStateRepository.fetchUserToken(user)!!
        }
    }

    /**
     * As with ticket listing, only the user's code is sent, together with the ticket body and type
     * string.
     */
    suspend fun downloadPdfTicketPay(body: TicketsLife,type:String): String {
        return executeWithSession {
            var user = userRepository.loadUser()
            insuranceRepository.exportTickets(user.code,body,type)
        }

    }

    /**
     * Unlike every other method, this one does not go through executeWithSession. It calls
     * FlagStore directly and returns its Boolean.
     */
    suspend fun delete(): Boolean {
        return supportService.deletePolicy()
    }
}
