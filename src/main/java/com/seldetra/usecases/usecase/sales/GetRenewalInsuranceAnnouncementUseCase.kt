/*
 * Fetches the user's insurance groups for two type codes and keeps only groups whose type maps to
 * a renewal type. buildRenewalProducts turns the qualifying products of those groups into at most
 * two renewal products, ordered by fewest remaining days. execute then chooses a ProductState from
 * how many products are left and whether their remaining days differ. Any exception along the way
 * is returned as Result.Error instead of being thrown.
 */
package com.seldetra.usecases.usecase.sales

import app.network.InsuranceRemote
import app.model.InsuranceGroup
import app.model.Result
import app.renewal.benefits.ProductState
import app.renewal.benefits.RenovationProduct
import com.seldetra.entities.User
import com.seldetra.entities.sales.renewal.InsuranceTypeWithRenewal
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetRenewalInsuranceAnnouncementUseCase : KoinComponent {

    /**
     * Resolved lazily through Koin the first time execute reads it.
     */
    private val salesService: InsuranceRemote by inject()

    suspend fun execute(user: User): Result<ProductState> {
        return try {
            // Get insurance groups
            val (insuranceGroups, _) = salesService.getDisclaimerCoverages(
                user,
                listOf("VEH", "SAL")
            )

            // Filter by supported insurances before building data
            val supportedInsurances = insuranceGroups.filter {
                // This filter works at group level; buildRenewalProducts checks each product again
                // by its own type code.
                InsuranceTypeWithRenewal.fromValue(it.typeInsurance.code) != null
            }

            // Get renewal products
            val insuranceRenewalProducts = buildRenewalProducts(
                insuranceGroups = supportedInsurances
            )

            // Analyze results
            when {
                // No products
                insuranceRenewalProducts.isEmpty() -> Result.Success(ProductState.Empty)
                // Single product
                insuranceRenewalProducts.size == 1 -> {
                    // Exactly one product reached this branch, so single() does not throw here.
                    Result.Success(ProductState.ShowBenefits(product = insuranceRenewalProducts.single()))
                }
                else -> {
                    // Only used to tell whether the products have different remaining days
                    val sortedProductList = insuranceRenewalProducts.distinctBy { product ->
                        product.days
                    }
                    // buildRenewalProducts returns at most two products, so this compares two day
                    // counts: 10 and 25 give DifferentDate, while 10 and 10 give SameDate.
                    if (sortedProductList.size > 1) {
                        Result.Success(ProductState.DifferentDate(insuranceRenewalProducts))
                    } else {
                        Result.Success(ProductState.SameDate(insuranceRenewalProducts))
                    }
                }
            }
        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }

    /**
     * Flattens the products of every given group, keeps those that pass the renewal check, maps
     * them and returns the two with the fewest days. An empty input gives an empty list.
     */
    fun buildRenewalProducts(insuranceGroups: List<InsuranceGroup>): List<RenovationProduct> {
        val updateMessageDataList = mutableListOf<RenovationProduct>()

        insuranceGroups.asSequence().forEach { insuranceGroup ->
            // Get renewal products
            val products = insuranceGroup.products.filter { product ->
                val supportedInsurance = InsuranceTypeWithRenewal.fromValue(product.typeInsurance.code)
                // A type code with no entry yields empty codes, so its products are dropped. A
                // product must also end soon (indicadorProximoVencer, read into refundable).
                supportedInsurance?.codes.orEmpty().contains(product.businessType) && product.refundable
            }

            // Build data
            val renewalProductData = products.mapNotNull { product ->
                val insuranceType = InsuranceTypeWithRenewal.fromValue(
                    value = product.typeInsurance.code
                )

                // The filter above already requires a mapped type, so let builds a product here
                // for each product that passed.
                insuranceType?.let {
                    RenovationProduct(
                        code = product.code,
                        typeInsurance = it,
                        groupCode = product.groupCode,
                        startDate = product.startDate,
                        endDate = product.endDate,
                        policyNumber = product.policyNumber,
                        idPolicy = product.idPolicy,
                        expired = product.refundable,
                        days = product.remainingDays(),
                        productInfo = product
                    )
                }
            }

            // Products are collected in group order; sortedWith is stable, so equal day counts
            // keep that order after sorting.
            updateMessageDataList.addAll(renewalProductData)
        }
        // Get the first 2 ordered by remaining days
        return updateMessageDataList
            .sortedWith(RenewalComparator()).take(2)
    }

    /**
     * Sorts ascending by days; for example, days 30, 5 and 12 sort to 5, 12, 30, and take(2) keeps
     * 5 and 12.
     */
    private class RenewalComparator : Comparator<RenovationProduct> {
        override fun compare(first: RenovationProduct, second: RenovationProduct): Int {
            return compareValues(first.days, second.days)
        }
    }
}
