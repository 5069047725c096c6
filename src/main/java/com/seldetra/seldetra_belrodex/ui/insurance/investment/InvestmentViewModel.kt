/*
 * Loads a product's investment data and its beneficiary data through the injected insurance use
 * case, each into its own LiveData. The two loads are independent, so callers may trigger either
 * or both and observe investmentLiveData and beneficiaryLiveData separately.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.investment

import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.Product
import com.seldetra.entities.bravotia.DataBeneficiary
import com.seldetra.entities.bravotia.DataInvestment
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InsuranceUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class InvestmentViewModel : BaseViewModel(),  KoinComponent {

    private val insuranceUseCase: InsuranceUseCase by inject()
    
    private val loadInvestmentLiveData = MutableLiveData<DataInvestment>()
    val investmentLiveData get() = loadInvestmentLiveData

    private val loadBeneficiaryLiveData = MutableLiveData<DataBeneficiary>()
    val beneficiaryLiveData get() = loadBeneficiaryLiveData

    fun loadBeneficiary(product: Product) {
        executeSuspend {
            // postValue can be called from any thread, so this works whichever thread
            // executeSuspend runs the block on.
            insuranceUseCase.loadBeneficiary(product).run {
                loadBeneficiaryLiveData.postValue(this)
            }
        }
    }

    fun loadInvestment(product: Product) {
        executeSuspend {
            insuranceUseCase.loadInvestment(product).run {
                loadInvestmentLiveData.postValue(this)
            }
        }
    }

}
