/*
 * Fetches the life-flex coverage for a product through the injected insurance use case and exposes
 * it as LiveData, with a loading flag around the request. Callers invoke loadCoveragesLifeFlex,
 * then observe coverageListMutableLiveData for the result and loading2 for progress.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.coverageflex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.Product
import com.seldetra.entities.bravotia.CoverageParenLifeFlex
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InsuranceUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class CoverageLifeFlexViewModel : BaseViewModel(), KoinComponent {

    private val insuranceUseCase: InsuranceUseCase by inject()

    /**
     * Public and mutable so other classes can write it; here it is false during the request and
     * true once the coverage has been posted.
     */
    val localLoading2: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading2: LiveData<Boolean> get() = localLoading2

    private val _coverageListMutableLiveData by lazy { MutableLiveData<CoverageParenLifeFlex>() }
    val coverageListMutableLiveData get() = _coverageListMutableLiveData

    fun loadCoveragesLifeFlex(product: Product) {
        executeSuspend {
            localLoading2.postValue(false)

            insuranceUseCase.loadCoveragesLifeFlex(product).let { coverage ->
                _coverageListMutableLiveData.postValue(coverage)
            }

            localLoading2.postValue(true)
        }
    }

}
