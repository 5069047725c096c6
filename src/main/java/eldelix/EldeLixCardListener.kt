/*
 * Handles a tap on the promotional card by reading the banner held in the fragment's view model
 * and branching on its product type. The SOAT, HEALTH and VEHICULAR branches first record a
 * tracking action. SOAT then posts the Error state and starts GetVehiclePlates on the view model's
 * scope. HEALTH and VEHICULAR instead post a navigation event, which the fragment's event observer
 * acts on.
 */
package eldelix

import androidx.lifecycle.viewModelScope
import com.seldetra.components.cards.promotional.PromotionalCard
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.GetVehiclePlates
import app.assistance.sel.question.launchCoroutine
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.userToInsured
import java.util.Calendar

class EldeLixCardListener (private val fragment: EldeLixFragment)

    : PromotionalCard.OnClickCardListener {
    /**
     * Dispatches on the product type of the loaded banner. DOMICILIARY, LIFETIME, LIFETIMEREP and
     * FLEXHEALTH do nothing: no tracking and no navigation.
     */
    override fun onCardClick(card: PromotionalCard) {
        // Time of the tap, passed to GetVehiclePlates only in the SOAT branch.
        val now = Calendar.getInstance().time
        val user = fragment.user
        // eldeLix is lateinit, so a click before a banner is loaded throws.
        when (fragment.viewModel.eldeLix.typeProduct) {
            TypeInsurance.SOAT -> {
                trackAction("Comprar SOAT")
                fragment.viewModel.state.value = EldeLixState.Error
                val dataGetVehiclePlates =
                    GetVehiclePlates(fragment.viewModel, user, now)
                fragment.viewModel.viewModelScope.launchCoroutine { dataGetVehiclePlates.execute() }
            }
            TypeInsurance.DOMICILIARY, TypeInsurance.LIFETIME, TypeInsurance.LIFETIMEREP, TypeInsurance.FLEXHEALTH -> {
            }
            TypeInsurance.HEALTH -> {
                trackAction("Comprar Seguro de Salud")
                // Converts the fragment's user into the Insured holder carried by the health
                // navigation event.
                val insured = userToInsured(user)
                fragment.viewModel.events.value = EldeLixEvent.NavigateToHealthInsurance(insured)
            }
            TypeInsurance.VEHICULAR -> {
                trackAction("Comprar Vehicular Flexible")
                // The loaded banner's flagUpdateProfile is passed unchanged inside the event.
                fragment.viewModel.events.value =
                    EldeLixEvent.NavigateToVehicularFlex(fragment.viewModel.eldeLix.flagUpdateProfile)
            }
        }

    }


}
