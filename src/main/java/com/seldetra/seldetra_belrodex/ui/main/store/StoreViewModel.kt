/*
 * Drives a store screen. It loads suggested product banners, turns a user's vehicle plates into a
 * SOAT quote, and checks a health insured through an AMI lookup, an existing-policy check, a
 * claims check and a preexistence check. Each result goes out on two SingleLiveEvent streams:
 * viewState says what the screen shows, and caseEvents says where to navigate. Remote calls run
 * inside viewModelScope, and the blocking work is moved to an IO context with withContext, so the
 * LiveData values are set back on the launching coroutine. Callers must assign insured before
 * calling registerLead or validateCaseAMI. getVehiclePlates can hand a single plate straight to
 * getQuoteSoatByPlate.
 */
package com.seldetra.seldetra_belrodex.ui.main.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.ami.AmiDocumentType
import app.renewal.lead.Lead
import app.assistance.sel.question.isConnectionError
import app.core.ui.common.extensions.util.mapToBanners
import app.soat.model.AdobeTraceError
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.Plate
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.entities.ami.Insured
import com.seldetra.entities.com.seldetra.entities.PersonIdentityDocument
import com.seldetra.entities.soat.PlateSoat
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ProductBanner
import com.seldetra.usecases.usecase.AmiUseCase
import com.seldetra.usecases.usecase.GetThirdPersonUseCase
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.ValidateClaimsUseCase
import com.seldetra.usecases.usecase.ValidatePreexistenceUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import com.seldetra.usecases.usecase.sales.RegisterLeadUseCase
import com.seldetra.usecases.usecase.sales.nbo.GetSuggestedProductsUseCase
import com.seldetra.usecases.util.UnAuthorizedException
import java.security.InvalidParameterException
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Only loadBanner uses the coroutineScope context, which defaults to Dispatchers.IO; every other
 * call switches to Dispatchers.IO directly.
 */
class StoreViewModel(
    private val getSuggestedProductsUseCase: GetSuggestedProductsUseCase,
    private val coroutineScope: CoroutineContext = Dispatchers.IO,
) : ViewModel(), KoinComponent {

    /**
     * Koin's inject() delegates are lazy, so each use case is resolved from the container the
     * first time it is read, not when the view model is built.
     */
    private val validatePreexistenceUseCase: ValidatePreexistenceUseCase by inject()
    private val validateClaimsUseCase: ValidateClaimsUseCase by inject()
    private val getThirdPersonUseCase: GetThirdPersonUseCase by inject()
    private val vehicleUseCase: VehicleUseCase by inject()
    private val soatUseCase: SoatUseCase by inject()
    private val amiUseCase: AmiUseCase by inject()
    private val registerLeadUseCase: RegisterLeadUseCase by inject()

    /**
     * caseEvents carries one-off outcomes that move the flow on; viewState carries what the screen
     * shows.
     */
    val caseEvents = SingleLiveEvent<NavigationEvent>()
    val viewState = SingleLiveEvent<ViewState>()

    /**
     * Set by loadBanner; reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productMenu: SuggestedProductMenu

    /**
     * Must be assigned before registerLead or validateCaseAMI run; validateCaseAMI fills AMI data
     * into this same instance rather than replacing it.
     */
    lateinit var insured: Insured

    /**
     * A lead is sent only when the insured has a valid phone. Without one, no lead is registered,
     * and the requested event is wrapped in CaseOpened so the receiver still learns the original
     * outcome.
     */
    fun registerLead(event: NavigationEvent) {
        if (insured.isValidPhone()) {
            // The lead is always tagged as HEALTH insurance, and the birth date is formatted with
            // the pattern yyyy-MM-dd.
            val lead = Lead(
                documentNumber = insured.documentNumber,
                documentType = insured.toDocumentType(),
                typeInsurance = TypeInsurance.HEALTH,
                name = insured.firstName,
                fatherLastName = insured.lastName,
                motherLastName = insured.mothersLastName,
                dateBirth = insured.formatBirthDate("yyyy-MM-dd"),
                phone = insured.phone,
                email = insured.email,
            )
            // The registration runs in its own coroutine; a failure is only printed and never
            // reaches the screen.
            viewModelScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        registerLeadUseCase.register(lead)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // These are set right after the launch, so the screen hides and navigates without
            // waiting for the lead registration to finish.
            viewState.value = ViewState.Hidden
            caseEvents.value = event
        } else {
            viewState.value = ViewState.Hidden
            caseEvents.value = NavigationEvent.CaseOpened(event)
        }
    }

    /**
     * With a menu supplied, banners are shown without any network call. With no menu, the
     * suggested products are fetched for the user's identity document.
     */
    fun loadBanner(user: User, menu: SuggestedProductMenu?) {
        if (menu != null) {
            // productMenu keeps the first menu it ever received, but the banners shown always come
            // from the menu passed in this call.
            if (!::productMenu.isInitialized) productMenu = menu
            viewState.value = ViewState.Banners(menu.products)
        } else {
            // The document is built from the user's document type, document number and code, in
            // that order.
            val document = PersonIdentityDocument(
                user.documentType,
                user.document,
                user.code
            )
            viewModelScope.launch {
                // Loading is set before the fetch, so the screen shows progress while the request
                // runs on coroutineScope.
                viewState.value = ViewState.Loading
                when (val result =
                    withContext(coroutineScope) { getSuggestedProductsUseCase.repository.fetchIdentityDocument(document) }) {
                    is Result.Success -> {
                        // The fetched products are converted to banners and replace any
                        // productMenu cached earlier.
                        val products = result.value.products.mapToBanners(0)
                        productMenu = SuggestedProductMenu(products)
                        // An empty product list shows Empty instead of an empty banner list.
                        if (productMenu.products.isEmpty()) {
                            viewState.value = ViewState.Empty
                        } else {
                            viewState.value = ViewState.Banners(productMenu.products)
                        }
                    }
                    is Result.Error -> {
                        // Every error shows Empty first. An UnAuthorizedException is then
                        // forwarded inside Failure, and any other error becomes GenericError.
                        viewState.value = ViewState.Empty
                        when (val ex = result.error) {
                            is UnAuthorizedException -> {
                                caseEvents.value = NavigationEvent.Failure(ex)
                            }
                            else -> {
                                caseEvents.value = NavigationEvent.GenericError
                            }
                        }
                    }
                    else -> {
                        // Any other Result kind also ends in Empty, with no navigation event.
                        viewState.value = ViewState.Empty
                    }
                }
            }
        }
    }

    /**
     * Only an InvalidParameterException thrown while building PlateSoat or VehicleInsurancePlate
     * reaches the outer catch. Failures inside the launched coroutine are handled by the inner
     * catch.
     */
    fun getQuoteSoatByPlate(
        plate: String,
        userCode: String,
        policyNumber: String,
        defaultDate: Date
    ) {
        try {
            val plateSoat = PlateSoat(plate)
            val vehicle = VehicleInsurancePlate(plateSoat, userCode, policyNumber)

            viewModelScope.launch {
                // The quote starts from defaultDate unless the vehicle found already has a policy;
                // in that case minDate becomes that policy's endDate, so the new cover begins
                // where the current one ends.
                var minDate = defaultDate
                try {
                    // The lookup uses the plate in its normalized form, not the raw string passed
                    // in.
                    val foundVehicle = withContext(Dispatchers.IO) {
                        vehicleUseCase(vehicle.plate.normalizedPlate)
                    }
                    foundVehicle.policy?.let { minDate = it.endDate.time }
                    val quote = withContext(Dispatchers.IO) {
                        soatUseCase.quoteSoat(foundVehicle, minDate)
                    }
                    viewState.value = ViewState.Hidden
                    caseEvents.value = NavigationEvent.QuoteReady(foundVehicle, quote)
                } catch (downEx: Exception) {
                    downEx.printStackTrace()
                    when (downEx) {
                        // Proceso de error de vehiculo formato. Continuar con el vehiculo parcial
                        is ApiException -> {
                            // An ApiException is routed here even if it is a connection problem.
                            // A message containing "formato" continues with the partial
                            // vehicle; any other ApiException is handled like other errors.
                            if (downEx.message.orEmpty().contains("formato")) {
                                viewState.value = ViewState.Hidden
                                caseEvents.value = NavigationEvent.PartialVehicle(vehicle)
                            } else if (downEx.isConnectionError()) {
                                caseEvents.value = NavigationEvent.Failure(downEx)
                            } else {
                                viewState.value = ViewState.Hidden
                                caseEvents.value = NavigationEvent.PartialVehicle(vehicle)
                            }
                        }
                        // El servicio de placa presenta un error, continuamos con la ficha
                        else -> if (downEx.isConnectionError()) {
                            caseEvents.value = NavigationEvent.Failure(downEx)
                        } else {
                            viewState.value = ViewState.Hidden
                            caseEvents.value = NavigationEvent.PartialVehicle(vehicle)
                        }
                    }
                }
            }
        } catch (ex: InvalidParameterException) {
            // The error is reported with code "0", the exception message and the plate exactly as
            // entered.
            viewState.value = ViewState.Hidden
            caseEvents.value = NavigationEvent.ValidationError(
                AdobeTraceError("0", ex.message.toString(), plate)
            )
        }
    }

    /**
     * Fetches the user's plates and chooses the next step by how many there are. user.code and
     * each plate's numberPolicy are passed through to getQuoteSoatByPlate.
     */
    fun getVehiclePlates(
        consultAmi: Boolean,
        user: User,
        defaultDate: Date
    ) {
        viewModelScope.launch {
            try {
                val plates = withContext(Dispatchers.IO) {
                    soatUseCase.getPlates()
                }
                when {
                    // Proceso de error. Sin placas
                    plates.isEmpty() -> {
                        viewState.value = ViewState.Hidden
                        caseEvents.value = NavigationEvent.ValidationError(null)
                        return@launch
                    }
                    // Una sola placa: con consulta AMI se muestra la lista de placas,
                    // de lo contrario se cotiza directamente con esa placa.
                    plates.size == 1 -> {
                        if (consultAmi) {
                            viewState.value = ViewState.Hidden
                            // The plates are copied into a new ArrayList because PlateSelection
                            // takes an ArrayList.
                            caseEvents.value = NavigationEvent.PlateSelection(ArrayList(plates))
                            return@launch
                        } else {
                            with(plates[0]) {
                                // viewState is not set here; getQuoteSoatByPlate starts its own
                                // coroutine and emits the quote, the partial vehicle or the
                                // failure later.
                                getQuoteSoatByPlate(plateNumber, user.code, numberPolicy, defaultDate)
                            }
                        }
                    }
                    // Proceso de exito. Ir a la lista de placas si hay mas de una placa.
                    plates.size > 1 -> {
                        viewState.value = ViewState.Hidden
                        caseEvents.value = NavigationEvent.PlateSelection(ArrayList(plates))
                    }
                }
            } catch (ex: Exception) {
                // A non-connection failure of getPlates is reported the same way as an empty plate
                // list: ValidationError with a null error.
                ex.printStackTrace()
                when {
                    // Error de conexion. Notificar el fallo
                    ex.isConnectionError() -> caseEvents.value = NavigationEvent.Failure(ex)
                    // Proceso de error general.
                    else -> {
                        viewState.value = ViewState.Hidden
                        caseEvents.value = NavigationEvent.ValidationError(null)
                    }
                }
            }
        }
    }

    /**
     * Runs the health checks in order. It first looks up the insured in AMI and copies the data
     * into insured, then checks for an existing policy, then claims, then preexistence. Each
     * rejection goes through registerLead with its own event, so a lead is registered only when
     * the phone is valid. Passing every check emits InsuredReady with the updated insured.
     */
    fun validateCaseAMI() {
        viewModelScope.launch {
            when (
                val result = withContext(Dispatchers.IO) {
                    // This lookup has no try; its failures come back as Result.Error and are
                    // handled below.
                    getThirdPersonUseCase.repository.fetchInsuredByQuote(AmiDocumentType(insured.toDocumentType(), insured.documentNumber))
                }
            ) {
                is Result.Success -> {
                    val newInsured = result.value!!

                    // Sincronizar los datos de ami en original instance
                    insured.apply {
                        email = newInsured.email
                        address = newInsured.address
                        departmentCode = newInsured.departmentCode
                        departmentName = newInsured.departmentName
                        provinceCode = newInsured.provinceCode
                        provinceName = newInsured.provinceName
                        districtCode = newInsured.districtCode
                        districtName = newInsured.districtName
                        maritalStatus = newInsured.maritalStatus
                        if (gender.isEmpty()) {
                            gender = newInsured.gender
                        }
                        if (!isValidPhone()) phone = newInsured.phone
                    }

                    // The policy check runs in a separate coroutine, so its exceptions are caught
                    // here and are not reported as a lookup Result.
                    viewModelScope.launch {
                        try {
                            // llamar a servicio de validación de venta existente
                            val hasPolicy = withContext(Dispatchers.IO) {
                                // A one-element list is sent, and first() reads the result for
                                // that single insured.
                                amiUseCase.insuredService.validateInsureds(arrayListOf(insured)).first().hasPolicy
                            }
                            if (hasPolicy) {
                                // registerLead sets Hidden again before emitting ExistingPolicy or
                                // CaseOpened.
                                viewState.value = ViewState.Hidden
                                // Poliza existente: registrar lead
                                registerLead(NavigationEvent.ExistingPolicy)
                            } else {
                                // Sin poliza: validar siniestralidad y preexistencias
                                viewModelScope.launch {
                                    try {
                                        // 1. revisar siniestralidad
                                        val accepted = withContext(Dispatchers.IO) {
                                            // Claims are checked before preexistence; a rejection
                                            // returns early, so the preexistence service is never
                                            // called for that insured.
                                            validateClaimsUseCase.execute(arrayListOf(insured))
                                        }
                                        if (accepted.not()) {
                                            // A claims rejection emits ClaimsRejected.
                                            registerLead(NavigationEvent.ClaimsRejected)
                                            return@launch
                                        }
                                        // 2. revisar preexistencias
                                        val preexistenceAccepted = withContext(Dispatchers.IO) {
                                            validatePreexistenceUseCase.execute(arrayListOf(insured))
                                        }
                                        if (preexistenceAccepted.not()) {
                                            registerLead(NavigationEvent.PreexistenceRejected)
                                            return@launch
                                        }

                                        // 3. asegurado listo
                                        viewState.value = ViewState.Hidden
                                        caseEvents.value = NavigationEvent.InsuredReady(insured)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        viewState.value = ViewState.Hidden
                                        caseEvents.value = NavigationEvent.Failure(ex)
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            viewState.value = ViewState.Hidden
                            caseEvents.value = NavigationEvent.Failure(ex)
                        }
                    }
                }
                is Result.Error -> {
                    // Result kinds other than Success and Error fall through this when without any
                    // state or event.
                    result.error.printStackTrace()
                    viewState.value = ViewState.Hidden
                    caseEvents.value = NavigationEvent.Failure(result.error)
                }
            }
        }
    }

    /**
     * Outcomes sent on caseEvents. The objects carry no data, and the classes carry what the next
     * screen needs. CaseOpened wraps the event registerLead was asked to emit when it could not
     * register a lead.
     */
    sealed class NavigationEvent {
        object Unused: NavigationEvent()
        object ClaimsRejected : NavigationEvent()
        object ExistingPolicy : NavigationEvent()
        object PreexistenceRejected : NavigationEvent()
        class CaseOpened(val case: NavigationEvent) : NavigationEvent()
        class PlateSelection(val plates: ArrayList<Plate>) : NavigationEvent()
        class PartialVehicle(val partialVehicle: VehicleInsurancePlate) : NavigationEvent()
        class InsuredReady(val holder: Insured) : NavigationEvent()
        class QuoteReady(val vehicle: VehicleSoat, val quote: SoatQuote) : NavigationEvent()
        class ValidationError(val error: AdobeTraceError?) : NavigationEvent()
        class Failure(val ex: Exception) : NavigationEvent()
        object GenericError: NavigationEvent()
    }

    /**
     * Values for viewState. Only Banners carries data: the product banners to render.
     */
    sealed class ViewState {
        object Empty : ViewState()
        object Refreshing : ViewState()
        object Loading : ViewState()
        object Hidden : ViewState()
        class Banners(val menu: List<ProductBanner>) : ViewState()
    }
}
