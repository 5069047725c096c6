/*
 * Holds the state of a renewal screen and passes its actions to renewal and external-code use
 * cases injected through Koin. Callers must set user and product before applyRenewal,
 * sendConsultantEmail or getRenewalDetail, and getRenewalDetail must run before
 * sendConfirmationEmail because it fills renewalDetail. Observers get results through LiveData
 * fields, and applyRenewal posts its failures to errors.
 */
package com.seldetra.seldetra_belrodex.ui.renewal

import androidx.lifecycle.MutableLiveData
import app.renewal.detail.RenewalDetail
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ExternalCodeUseCase
import com.seldetra.usecases.usecase.InsuranceUseCase
import com.seldetra.usecases.usecase.RenewalUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class RenewalViewModel : BaseViewModel(), KoinComponent {

    enum class Flow {
        RENEW,
        AFFILIATE,
        PHONE
    }

    private val renewalUseCase: RenewalUseCase by inject()
    private val insuranceUseCase: InsuranceUseCase by inject()
    private val externalCodeUseCase: ExternalCodeUseCase by inject()
    val renewalSuccess = MutableLiveData<Boolean>()
    /**
     * Defaults to RENEW; nothing in this class reads it, so callers decide what each value means.
     */
    var flow: Flow = Flow.RENEW

    /**
     * Reading any of these lateinit fields before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User
    lateinit var product: Product
    lateinit var renewalDetail: RenewalDetail
    val loading9 = MutableLiveData<Boolean>()
    val consultantEmailSent = MutableLiveData<Boolean>()

    /**
     * loading9 is reset to false on both success and failure; renewalSuccess only ever receives
     * true.
     */
    fun applyRenewal(insuranceType: TypeInsurance) = executeSuspendNoProgress {
        try {
            loading9.postValue(true)
            renewalUseCase.renew(product, user, insuranceType)
            renewalSuccess.postValue(true)
            loading9.postValue(false)
        } catch (e: Exception) {
            loading9.postValue(false)
            errors.postValue(e)
        }
    }

    /**
     * isNotBlank rejects whitespace, so an email of "  " counts as missing.
     */
    fun isContactDataComplete(): Boolean {
        return user.email.isNotBlank() && user.phone.isNotBlank()
    }

    fun saveLastRenewal(policyId: String) {
        executeSuspendNoProgress {
            renewalUseCase.saveLastRenewal(policyId)
        }
    }

    fun sendConsultantEmail() = executeSuspend {
        renewalUseCase.sendConsultantEmail(product, user)
        consultantEmailSent.postValue(true)
    }

    /**
     * Runs in the caller's coroutine; any Exception is printed and not rethrown, so callers never
     * see a failure.
     */
    suspend fun sendConfirmationEmail(insurance: TypeInsurance) {
        try {
            renewalUseCase.sendConfirmationEmail(renewalDetail, user, insurance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLastRenewal() = executeLiveDataNoProgress { renewalUseCase.getLastRenewal() }

    suspend fun getNumId() = externalCodeUseCase.getNumId()

    suspend fun getRenewalDetail(hideAffiliateCard: Boolean): RenewalDetail {
        // Overwrites any earlier detail, and sendConfirmationEmail later sends this stored object.
        renewalDetail = renewalUseCase.getRenewalDetail(product)

        if (hideAffiliateCard) {
            try {
                renewalDetail.showAffiliateCard = false
            } catch (e: Exception) {
                renewalDetail.showAffiliateCard = false
            }
        }

        return  renewalDetail
    }

}
