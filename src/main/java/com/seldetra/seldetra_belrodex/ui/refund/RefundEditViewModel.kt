/*
 * Loads everything a refund edit screen needs for one draft refund: affiliates, coverages,
 * treatments and places of care, plus document requirements when the amount is above 2. All loads
 * run in one coroutine, and the results are appended to the public lists. Success is then flagged
 * through `_successLiveData`; any failure is posted to `errors` and `exceptions` instead.
 */
package com.seldetra.seldetra_belrodex.ui.refund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.MatrixDownload
import com.seldetra.entities.Affiliate
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.PlaceAttention
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.entities.Treatment
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.DocumentUseCase
import com.seldetra.usecases.usecase.RefundUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class RefundEditViewModel : BaseViewModel(), KoinComponent {

    /**
     * Set only when the amount is above 2 and the document load succeeds. Until then, reading it
     * or `documentRequired` throws.
     */
    lateinit var loadJob: MatrixDownload
    val refundUseCase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<RefundUseCase>() }
    private val documentUseCase  by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<DocumentUseCase>() }
    /**
     * These lists are only appended to and never cleared, so a second `loadData` call duplicates
     * their entries.
     */
    val productRefunds = arrayListOf<ProductRefund>()
    val placeAttentions = arrayListOf<PlaceAttention>()
    val treatments = arrayListOf<Treatment>()
    val coverageRefunds = arrayListOf<CoverageRefund>()
    val affiliates = arrayListOf<Affiliate>()
    val _successLiveData by lazy { MutableLiveData<Boolean>() }
    var refund = Refund()

    // The lists under the names the product step reads.
    val products get() = productRefunds
    val places get() = placeAttentions
    val coverages get() = coverageRefunds
    val documentRequired get() = loadJob

    fun loadData(refund: Refund) {
        viewModelScope.launch {
            // `coroutineScope` rethrows the first failing load here and cancels the other loads,
            // so the catch below sees it.
            try { coroutineScope {
                // The loads start at once on the IO dispatcher and are awaited afterwards,
                // so they run in parallel.
                val affiliate = async(Dispatchers.IO) { refundUseCase.loadAffiliateRefund(refund.product!!) }
                // A null product, affiliate or attention code throws inside its load and reaches
                // the catch.
                val coverage = async(Dispatchers.IO) { refundUseCase.loadCoverageRefund(refund.product!!, refund.dateAttentionFormat, refund.affiliate!!, refund.attention?.code!!) }
                val treatment = async(Dispatchers.IO) { refundUseCase.loadTreatments() }
                // The places of care as the local store holds them: the product step looks the draft's up in them.
                val places = async(Dispatchers.IO) { refundUseCase.parametersHandler.observeBranches().first() }
                // An amount of 2 skips the document load, while 3 runs it. It is awaited before
                // any list is filled.
                if (refund.amount > 2) {
                    // A draft with no treatment is sent with `Treatment("0", "", "")`.
                    val documents = async(Dispatchers.IO) { documentUseCase.loadDocumentInformationRefund(refund.coverageRefund!!, refund.product!!, refund.attention!!, refund.treatment ?: Treatment("0", "", "")) }
                    loadJob = documents.await()
                }
                affiliates.addAll(affiliate.await())
                coverageRefunds.addAll(coverage.await())
                treatments.addAll(treatment.await())
                placeAttentions.addAll(places.await())
                _successLiveData.value = true
            } } catch (e: Exception) {
                // Both streams receive the same exception.
                errors.value = e
                exceptions.value = e
            }
        }
    }
}
