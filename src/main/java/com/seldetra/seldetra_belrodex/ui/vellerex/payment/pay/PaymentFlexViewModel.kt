/*
 * Loads the current user through VelleRexUseCase and publishes it in user. The use case is
 * resolved from Koin on first access and not before.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.payment.pay

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.VelleRexUseCase
import org.koin.core.KoinComponent

class PaymentFlexViewModel : BaseViewModel(), KoinComponent {

    private val useCase: Lazy<VelleRexUseCase> = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<VelleRexUseCase>()
    }

    val isLoading = ObservableBoolean(false)

    val user: MutableLiveData<User> = MutableLiveData()

    /**
     * Must run on the main thread, because assigning MutableLiveData.value from any other thread
     * throws.
     */
    suspend fun getUser() {
        with(useCase.value) {
            user.value = fetchUser()
        }
    }
}
