/*
 * Holds the banner screen's data. The loaded banner sits in eldeLix, a state LiveData is rendered
 * by the fragment, and a SingleLiveEvent stream carries one-shot navigation. Some use cases come
 * through the constructor and others are injected lazily through Koin on first access.
 * getQuoteSoatByPlate maps raw input to a vehicle plate and starts the quote on the view model's
 * scope. When that mapping raises InvalidParameterException, it instead posts Loading and a
 * navigation to vehicle registration.
 */
package eldelix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.soat.model.AdobeTraceError
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.soat.PlateSoat
import com.seldetra.seldetra_belrodex.ui.main.store.SuggestedProductMenu
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.getQuoteSoatByPlate
import com.seldetra.usecases.usecase.AmiUseCase
import com.seldetra.usecases.usecase.GetThirdPersonUseCase
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.ValidateClaimsUseCase
import com.seldetra.usecases.usecase.ValidatePreexistenceUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import com.seldetra.usecases.usecase.sales.RegisterLeadUseCase
import com.seldetra.usecases.usecase.sales.nbo.GetSuggestedProductsUseCase
import app.assistance.sel.question.launchCoroutine
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlinx.coroutines.Dispatchers
import java.security.InvalidParameterException
import java.util.Date
import kotlin.coroutines.CoroutineContext

class EldeLixViewModel(
    internal val getSuggestedProductsUseCase: GetSuggestedProductsUseCase,
    internal val vehicleUseCase: VehicleUseCase,
    internal val soatUseCase: SoatUseCase,
    internal val coroutineScope: CoroutineContext = Dispatchers.IO
) : ViewModel(), KoinComponent {

    var suggestedProductMenu: SuggestedProductMenu? = null
    /**
     * Read by the fragment and the card listener; reading it before a banner is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eldeLix: EldeLix
    private val validatePreexistenceUseCase: ValidatePreexistenceUseCase by inject()
    private val validateClaimsUseCase: ValidateClaimsUseCase by inject()
    private val getThirdPersonUseCase: GetThirdPersonUseCase by inject()
    private val amiUseCase: AmiUseCase by inject()
    private val registerLeadUseCase: RegisterLeadUseCase by inject()

    /**
     * state keeps its last value and replays it to a new observer, while events delivers each
     * posted value once.
     */
    val state = MutableLiveData<EldeLixState>()
    val events = SingleLiveEvent<EldeLixEvent>()

    // True once a banner has been loaded into eldeLix
    val hasEldeLix: Boolean
        get() = ::eldeLix.isInitialized

    /**
     * The cellphone entered in the update sheet for a wrapped event (UpdateDialogAction): the
     * wrapped event then goes on to the screen as if it had come directly.
     */
    fun buyVehicularInsurance(event: EldeLixEvent, cellphone: String) {
        events.value = event
    }

    fun getQuoteSoatByPlate(plate: String, name: String, lastName: String, startDate: Date) {
        // Only InvalidParameterException is handled here, for example when the plate mapping
        // rejects the input, giving the register-vehicle navigation with the plate as typed.
        try {
            val mappedPlate = PlateSoat(plate)
            val insurancePlate = VehicleInsurancePlate(mappedPlate, name, lastName)
            viewModelScope.launchCoroutine {
                // Resolves to the imported getQuoteSoatByPlate that takes a Date and a
                // VehicleInsurancePlate, not to this method, since the argument types differ.
                getQuoteSoatByPlate(startDate, insurancePlate)
            }
        } catch (e: InvalidParameterException) {
            this.state.value = EldeLixState.Loading
            // AdobeTraceError gets code "0", the exception message, and the raw plate; a null
            // message becomes the text "null" through toString.
            this.events.value = EldeLixEvent.NavigateToRegisterVehicle(
                AdobeTraceError(
                    "0",
                    e.message.toString(),
                    plate
                )
            )
        }
    }
}
