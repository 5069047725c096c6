/*
 * A view model whose only state is an AmiUseCase fetched from Koin on first access, through a lazy
 * delegate with no thread synchronization.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.verifyIdentity

import androidx.lifecycle.ViewModel
import com.seldetra.usecases.usecase.AmiUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent

internal class VerifyIdentityViewModel : ViewModel(), KoinComponent {

    private val amiUseCase: AmiUseCase by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

}
