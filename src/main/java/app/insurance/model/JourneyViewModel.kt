/*
 * ViewModel holding one AmiJourney; reading journey before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.insurance.model

import androidx.lifecycle.ViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AmiJourney
import org.koin.core.KoinComponent

class JourneyViewModel : ViewModel(), KoinComponent {
    lateinit var journey: AmiJourney
}
