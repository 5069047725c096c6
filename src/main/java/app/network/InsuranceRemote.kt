/*
 * Declares suspending calls for a User's insurance products: coverage groups with an optional
 * disclaimer, beneficiaries, investments, services, questionnaires, policies, payments and ticket
 * pages. Most calls take a User and a Product together. getInsuredCoverage also takes an Insured
 * and a Policy, and getPolicy returns that same Policy type.
 */
package app.network

import app.model.InsuranceGroup
import app.model.PaymentInformation
import app.model.PaymentManagement
import com.seldetra.entities.Coverage
import com.seldetra.entities.Disclaimer
import com.seldetra.entities.Insured
import com.seldetra.entities.Payment
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.entities.Service
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.entities.insurancedomi.DataQuestionInsurance
import com.seldetra.entities.ixvonex.DataListTicket
import com.seldetra.entities.ixvonex.TicketsLife
import com.seldetra.entities.bravotia.CoverageParenLifeFlex
import com.seldetra.entities.bravotia.DataBeneficiary
import com.seldetra.entities.bravotia.DataInvestment

interface InsuranceRemote {
    /**
     * Returns the groups together with the Disclaimer, if any, as a Pair. A null list asks for every
     * insurance of the user.
     */
    suspend fun getDisclaimerCoverages(
        user: User,
        typeInsurance: List<String>?
    ): Pair<List<InsuranceGroup>, Disclaimer?>

    suspend fun getBeneficiary(
        subscriptionAndRenewalListener: User,
        insurancePlanType: Product
    ): DataBeneficiary
    /**
     * Besides the user and plan, the Boolean useJources is a third input; the returned Payment is
     * the only result.
     */
    suspend fun createPayment(user: User, plan: Product, useJources: Boolean): Payment
    /**
     * Needs no user or product; the result is a list of PaymentManagement items.
     */
    suspend fun listInsuranceTypes(): List<PaymentManagement>
    suspend fun getCoverageLife(listener: User, paymentInfoListener: Product): CoverageParenLifeFlex

    suspend fun listServices(
            insuranceSaleListener: User,
            subscribeToInsuranceObserver: Product
    ): List<Service>
    /**
     * perPage and page are Strings, not Ints, so paging numbers must be turned into text before
     * the call.
     */
    suspend fun getTicketList(
        perPage: String,
        page: String,
        typeTickets: Product
    ): DataListTicket

    /**
     * Returns a String rather than a file object, so the exported result reaches the caller as
     * text.
     */
    suspend fun exportTickets(file: String, ticket: TicketsLife, transactionMotiveByBranchModel: String): String
    suspend fun getQuestionnaire(subscribeToInsuranceObserver: Product): DataQuestionInsurance

    suspend fun getInvestment(
        subscriptionAndRenewalListener: User,
        insurancePlanType: Product
    ): DataInvestment
    /**
     * Takes a single TypeInsurance, unlike the list of code strings that getDisclaimerCoverages
     * accepts.
     */
    suspend fun getInsuranceType(typeInsurance: TypeInsurance): PaymentInformation
    /**
     * Returns the Insured paired with its coverage list, so one call gives both back. The Pair's
     * first element has the same type as the insured argument.
     */
    suspend fun getInsuredCoverage(
            subscriptionAndRenewalListener: User,
            insurancePlanType: Product,
            insured: Insured,
            policy: Policy
    ): Pair<Insured, List<Coverage>>
    suspend fun getPolicy(user: User, product: Product): Policy
}
