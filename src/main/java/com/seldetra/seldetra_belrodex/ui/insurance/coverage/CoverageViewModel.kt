/*
 * Holds the state behind a coverage screen and exposes it as data-binding observables and
 * LiveData. configureCoverages is the entry point: it copies the insured list and sets section
 * visibilities. It then loads coverages either once for a placeholder insured (renewable products)
 * or for the first insured through loadCoverages. Each load runs through executeSuspend, puts the
 * returned insured in both insured fields, posts the mapped coverages and, after a short wait,
 * expands a lone coverage. loadedPosition stops repeat loads, and selectCoverage uses
 * selectedPosition to keep at most one row expanded.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.coverage

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ui.viewobject.CoverageViewObject
import com.seldetra.entities.Insured
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.delay
import org.koin.core.KoinComponent

class CoverageViewModel : BaseViewModel(), KoinComponent {

    // Dependencies
    private val insuranceUseCase: InsuranceUseCase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<InsuranceUseCase>() }
    private val context: Context by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    // DataBinding Fields
    val primaryInsuredField: ObservableField<Insured> by lazy { ObservableField<Insured>() }
    val secondaryInsuredField: ObservableField<Insured> by lazy { ObservableField<Insured>() }
    val _coverageListMutableLiveData: MutableLiveData<List<CoverageViewObject>> by lazy { MutableLiveData<List<CoverageViewObject>>() }
    val selectedInsuredLiveDate: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val visibleInsuranceObserver: ObservableInt by lazy { ObservableInt(View.GONE) }
    val loadingVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val titleVisibility: ObservableInt = ObservableInt(View.GONE)
    val detailVisibility: ObservableInt = ObservableInt(View.GONE)
    val healthVisibility: ObservableInt = ObservableInt(View.GONE)
    val footerVisibility: ObservableInt = ObservableInt(View.GONE)
    val policyVisibility = ObservableInt(View.GONE)
    val _benefitInsuredTitle: ObservableField<String> by lazy {
        ObservableField(context.getString(R.string.insured))
    }

    // General fields
    val insuredList = ArrayList<Insured>()
    /**
     * Index in insuredList last loaded, or -1 before any load. The renewable path also writes 0,
     * so once it has run, a later loadCoverages with position 0 returns at once.
     */
    var loadedPosition = -1
    /**
     * Index of the row last toggled by selectCoverage, or -1 until the first toggle.
     */
    private var selectedPosition = -1

    val insuredDetailVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    val benefitVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * For groups VID and REP, each loadCoverages hides the loading indicator and sets the insured
     * detail's visibility from the benefit amount.
     */
    fun isVidOrRepProduct(product: Product) = product.groupCode == "VID" || product.groupCode == "REP"

    fun loadCoverages(product: Product, position: Int, policy: Policy) {
        // Asking again for the insured already loaded does nothing: with loadedPosition 2,
        // position 2 returns, while position 3 starts a new load.
        if (loadedPosition == position) return
        executeSuspend {
            loadedPosition = position
            // position indexes insuredList as filled by configureCoverages, so it must be within
            // its bounds.
            val (insured, coverages) = insuranceUseCase.loadCoverages(
                product, insuredList[position], policy
            )
            primaryInsuredField.set(insured)
            secondaryInsuredField.set(insured)
            val coverageViewObject = coverages.map { CoverageViewObject(it) }
            _coverageListMutableLiveData.postValue(coverageViewObject)
            // postValue delivers the list to value later on the main thread, and selectCoverage
            // reads value, so the wait gives the new list time to land.
            delay(200)
            if (coverages.size == 1) selectCoverage(0)
            if (isVidOrRepProduct(product)) {
                loadingVisibility.set(View.GONE)
                // A benefit amount of "--" hides the insured detail block.
                insuredDetailVisibility.set(if (insured.benefitAmount == "--") View.GONE else View.VISIBLE)
            }
        }
    }

    fun configureCoverages(
        product: Product,
        insures: List<Insured>,
        policy: Policy
    ) {
        this.insuredList.clear()
        this.insuredList.addAll(insures)

        healthVisibility.set(
            if (
                product.typeInsurance == TypeInsurance.HEALTH ||
                product.typeInsurance == TypeInsurance.LIFETIME ||
                product.typeInsurance == TypeInsurance.LIFETIMEREP
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        // VISIBLE only with two or more insured; with 0 or 1 it stays GONE.
        visibleInsuranceObserver.set(
            if (this.insuredList.isNotEmpty() && this.insuredList.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        // Hidden here before any coverage request has finished.
        loadingVisibility.set(View.GONE)
        policyVisibility.set(if(policy.documents.isNotEmpty()) View.VISIBLE else View.GONE)

        // Renewable products load coverages once with a placeholder insured rather than an entry
        // of the list. loadedPosition 0 then marks that this load already ran.
        if (product.renewable) {
            if (loadedPosition != 0) {
                executeSuspend {
                    loadedPosition = 0
                    // Placeholder with id 0 and empty text fields, passed to the use case in place
                    // of a list entry.
                    val dummyInsured = Insured(
                        insuredId = 0L,
                        name = "",
                        benefitType = "",
                        externalCode = "",
                        benefitAmount = "",
                        active = false
                    )
                    val (insured, coverages) = insuranceUseCase.loadCoverages(
                        product,
                        dummyInsured,
                        policy
                    )
                    primaryInsuredField.set(insured)
                    secondaryInsuredField.set(insured)
                    val coverageViewObject = coverages.map { CoverageViewObject(it) }
                    _coverageListMutableLiveData.postValue(coverageViewObject)
                    delay(200)
                    if (coverages.size == 1) selectCoverage(0)
                }
            }
        } else {
            if (this.insuredList.isNotEmpty()) {
                // The first insured is shown before its coverages arrive; loadCoverages then
                // replaces both insured fields with the use case's result.
                secondaryInsuredField.set(insures[0])
                loadCoverages(product, 0, policy)
            }
        }
    }

    fun selectCoverage(position: Int) {
        // A list not yet delivered reads as empty, so the call does nothing.
        with(_coverageListMutableLiveData.value ?: listOf()) {
            if (isNotEmpty()) {
                // selectedPosition survives list replacement, so it is checked against the
                // bounds of the new list.
                val last =
                    if (selectedPosition in 0 until size && selectedPosition != position) {
                        this[selectedPosition]
                    } else null
                last?._expanded = false
                // Toggles the chosen row and collapses the one open before: with 1 open, tapping 3
                // closes 1 and opens 3, and tapping 3 again closes it. position must be within the
                // list.
                this[position]._expanded = !this[position]._expanded
                selectedPosition = position
            }
        }
    }
}
