package eldelix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.soat.model.AdobeTraceError
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.soat.PlateSoat
import com.seldetra.seldetra_belrodex.ui.main.store.SuggestedProductMenu
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.GetQuoteSoatByPlate
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import com.seldetra.usecases.usecase.sales.nbo.GetSuggestedProductsUseCase
import app.assistance.sel.question.launchCoroutine
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlinx.coroutines.Dispatchers
import java.security.InvalidParameterException
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * The coroutineScope parameter is a CoroutineContext and defaults to Dispatchers.IO.
 */
class EldeLixViewModel(
    private val getSuggestedProductsUseCase: GetSuggestedProductsUseCase,
    private val vehicleUseCase: VehicleUseCase,
    private val soatUseCase: SoatUseCase,
    private val coroutineScope: CoroutineContext = Dispatchers.IO
) : ViewModel(), KoinComponent {

    var suggestedProductMenu: SuggestedProductMenu? = null
    lateinit var eldeLix: EldeLix
    /**
     * These dependencies are resolved lazily through Koin, on first access.
     */
    private val adobeTracker: AdobeTrackerNavigator by inject()
    private val userProfile: UserProfileRepository by inject()
    private val plateRepository: PlatesRepository by inject()
    private val quoteRepository: QuoteRepository by inject()
    private val bannerRepository: BannerRepository by inject()

    val state = MutableLiveData<EldeLixState>()
    /**
     * Events are delivered once, unlike state, which replays its latest value to new observers.
     */
    val events = SingleLiveEvent<EldeLixEvent>()

    // True once a banner has been loaded into eldeLix
    val hasEldeLix: Boolean
        get() = ::eldeLix.isInitialized

    /**
     * Only an InvalidParameterException thrown synchronously while building the plate or quote
     * objects is caught here. Failures inside the launched coroutine are not. On that exception it
     * navigates to vehicle registration, with trace code "0", the exception message and the raw
     * plate.
     */
    fun getQuoteSoatByPlate(plate: String, name: String, lastName: String, startDate: Date) {
        try {
            // The plate value is validated while the PlateSoat is constructed.
            val mappedPlate = PlateSoat(plate)
            val insurancePlate = VehicleInsurancePlate(mappedPlate, name, lastName)
            val data = GetQuoteSoatByPlate(this, startDate, insurancePlate)
            viewModelScope.launchCoroutine {
                data.execute()
            }
        } catch (e: InvalidParameterException) {
            this.state.value = EldeLixState.Loading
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
