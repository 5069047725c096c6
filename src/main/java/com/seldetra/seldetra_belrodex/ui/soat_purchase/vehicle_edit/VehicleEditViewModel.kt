/*
 * Drives a form that edits a VehicleSoat for a SOAT quote. It loads the choice lists (types, uses,
 * brands, models) from injected use cases on Dispatchers.IO and publishes each list as a ViewState
 * through state. It can then request a quote, which is emitted through quoteInfo. Brand lookups
 * read vehicle.type, and model lookups read vehicle.type and vehicle.brand, so a type must be
 * chosen before brands and a brand before models. Every failure is also pushed to the inherited
 * exceptions LiveData before it is mapped to a state.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.assistance.sel.question.isConnectionError
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.soat.PlateSoat
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.entities.soat.VehicleSoat.VehicleFeature
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import com.seldetra.usecases.usecase.GetVehicleBrandsUseCase
import com.seldetra.usecases.usecase.GetVehicleModelsUseCase
import com.seldetra.usecases.usecase.GetVehicleTypesUseCase
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Date

internal class VehicleEditViewModel: BaseViewModel(), KoinComponent {

    /**
     * Koin's inject delegates resolve each use case lazily, on its first use inside a coroutine.
     */
    private val vehicleUseCase by inject<VehicleUseCase>()
    private val vehicleTypesUseCase by inject<GetVehicleTypesUseCase>()
    private val vehicleBrandsUseCase by inject<GetVehicleBrandsUseCase>()
    private val vehicleModelsUseCase by inject<GetVehicleModelsUseCase>()
    private val soatUseCase by inject<SoatUseCase>()
    /**
     * Each list is assigned only after its load succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException. Its order matches the description array in the
     * matching list state, so an index picked from that array selects the same entry here.
     */
    lateinit var vehicleTypes: List<VehicleFeature>
    lateinit var vehicleBrands: List<VehicleFeature>
    lateinit var vehicleModels: List<VehicleFeature>
    lateinit var vehicleUses: List<VehicleFeature>
    /**
     * Must be assigned by the caller before any setter or loader runs, because every one of them
     * dereferences it.
     */
    internal lateinit var vehicle: VehicleSoat

    val state = MutableLiveData<ViewState>()
    val quoteInfo = SingleLiveEvent<SoatQuoteInfo>()
    // Placeholder used to clear a selection
    private val emptyFeature = VehicleFeature("", "")

    /**
     * Receives raw text from the form and writes the parsed value into the shared vehicle.
     */
    internal fun setNumberSeats(numberSeats: String) {
        // Empty input keeps the previous seat count: "5" sets 5, and "" changes nothing.
        if (numberSeats.isNotEmpty()) {
            vehicle.numberSeats = numberSeats.toInt()
        }
    }

    fun setSerialNumber(serialNumber: String) {
        // Surrounding spaces are dropped, so " AB12 " is stored as "AB12".
        vehicle.serialNumber = serialNumber.trim()
    }

    fun setYear(year: String) {
        // There is no empty check here, unlike setNumberSeats, so the text has to parse as an Int.
        vehicle.year = year.toInt()
    }

    internal fun validateVehicleInfo(plate: String, date: Date) {
        viewModelScope.launch {
            try {
                vehicle.apply {
                    // The plate is stored on the vehicle itself, so the quote request and the
                    // emitted SoatQuoteInfo both carry it.
                    this.plateSoat = PlateSoat(plate)
                }
                // The quote runs on the IO dispatcher, and execution then returns to
                // viewModelScope's main dispatcher, where state.value may be assigned.
                val quote = withContext(Dispatchers.IO) {
                    soatUseCase.quoteSoat(vehicle, date)
                }
                // QuotingState is posted before quoteInfo, so observers see the state change first
                // and then the quote.
                state.value = ViewState.QuotingState
                quoteInfo.value = SoatQuoteInfo(vehicle, quote)
            } catch (e: Exception) {
                e.printStackTrace()
                exceptions.value = e
                // An ApiException whose mMessage contains "formato" reloads the vehicle so the
                // user can correct it, and any other ApiException leaves state untouched. For
                // other exceptions, a connection error gives ErrorState and anything else gives
                // VehicleLoadedState.
                when (e) {
                    is ApiException -> {
                        when {
                            e.mMessage.contains("formato") ->
                                state.value = ViewState.VehicleLoadedState(vehicle)
                        }
                    }
                    else -> when {
                        e.isConnectionError() ->
                            state.value = ViewState.ErrorState(e)
                        else -> {
                            state.value = ViewState.VehicleLoadedState(vehicle)
                        }
                    }
                }
            }
        }
    }

    internal fun loadVehicleTypes() {
        viewModelScope.launch {
            try {
                // Only the type and use loaders post LoadingState first. The brand and model
                // loaders go straight to their list state.
                state.value = ViewState.LoadingState
                vehicleTypes = withContext(Dispatchers.IO) {
                    vehicleTypesUseCase.vehicleTypesService.value.getFeatures()
                }
                state.value = ViewState.TypeListState(vehicleTypes.map { it.description }.toTypedArray())
                // A new type clears the brand and model selections
                vehicle.brand = emptyFeature
                vehicle.model = emptyFeature
            } catch (e: Exception) {
                e.printStackTrace()
                exceptions.value = e
                // Connection failures become ErrorState, which exposes the exception, and
                // everything else becomes UnknownErrorState.
                when {
                    e.isConnectionError() ->
                        state.value = ViewState.ErrorState(e)
                    else ->
                        state.value = ViewState.UnknownErrorState(e)
                }
            }
        }
    }

    fun loadVehicleUses() {
        viewModelScope.launch {
            try {
                state.value = ViewState.LoadingState
                vehicleUses = withContext(Dispatchers.IO) {
                    // Uses come from the vehicle service rather than a dedicated feature use case.
                    vehicleUseCase.vehicleService.value.listVehicleFeatures()
                }
                state.value = ViewState.UseListState(vehicleUses.map { it.description }.toTypedArray())
            } catch (e: Exception) {
                e.printStackTrace()
                exceptions.value = e
                when {
                    e.isConnectionError() ->
                        state.value = ViewState.ErrorState(e)
                    else ->
                        state.value = ViewState.UnknownErrorState(e)
                }
            }
        }
    }

    /**
     * Queries brands for the current vehicle.type and publishes them with replace = true. It
     * leaves the model selection as it is.
     */
    internal fun loadVehicleBrands() {
        viewModelScope.launch {
            try {
                vehicleBrands = withContext(Dispatchers.IO) {
                    vehicleBrandsUseCase.getBrands(vehicle.type)
                }
                state.value = ViewState.BrandListState(vehicleBrands.map { it.description }.toTypedArray(), true)
            } catch (e: Exception) {
                e.printStackTrace()
                exceptions.value = e
                when {
                    e.isConnectionError() ->
                        state.value = ViewState.ErrorState(e)
                    else ->
                        state.value = ViewState.UnknownErrorState(e)
                }
            }
        }
    }

    /**
     * Runs the same brand query as loadVehicleBrands, but publishes with replace = false and then
     * clears the model, since models depend on the brand.
     */
    internal fun getVehicleBrand() {
        viewModelScope.launch {
            try {
                vehicleBrands = withContext(Dispatchers.IO) {
                    vehicleBrandsUseCase.getBrands(vehicle.type)
                }
                state.value = ViewState.BrandListState(vehicleBrands.map { it.description }.toTypedArray())
                vehicle.model = emptyFeature
            } catch (e: Exception) {
                e.printStackTrace()
                exceptions.value = e
                when {
                    e.isConnectionError() ->
                        state.value = ViewState.ErrorState(e)
                    else ->
                        state.value = ViewState.UnknownErrorState(e)
                }
            }
        }
    }

    /**
     * Needs both type and brand to be set. It publishes with replace = true.
     */
    internal fun loadVehicleModels() {
        viewModelScope.launch {
            try {
                vehicleModels = withContext(Dispatchers.IO) {
                    vehicleModelsUseCase.getModels(vehicle.type, vehicle.brand)
                }
                state.value = ViewState.ModelListState(vehicleModels.map { it.description }.toTypedArray(), true)
            } catch (e: Exception) {
                e.printStackTrace()
                exceptions.value = e
                when {
                    e.isConnectionError() ->
                        state.value = ViewState.ErrorState(e)
                    else ->
                        state.value = ViewState.UnknownErrorState(e)
                }
            }
        }
    }

    /**
     * Runs the same query as loadVehicleModels, but publishes with the default replace = false and
     * clears no selection.
     */
    internal fun getVehicleModels() {
        viewModelScope.launch {
            try {
                vehicleModels = withContext(Dispatchers.IO) {
                    vehicleModelsUseCase.getModels(vehicle.type, vehicle.brand)
                }
                state.value = ViewState.ModelListState(vehicleModels.map { it.description }.toTypedArray())
            } catch (e: Exception) {
                e.printStackTrace()
                exceptions.value = e
                when {
                    e.isConnectionError() ->
                        state.value = ViewState.ErrorState(e)
                    else ->
                        state.value = ViewState.UnknownErrorState(e)
                }
            }
        }
    }


    /**
     * Every value the view renders. The list states carry only descriptions, in the same order as
     * the matching lateinit list.
     */
    sealed class ViewState {
        object LoadingState: ViewState()
        object QuotingState: ViewState()
        object ReadyState: ViewState()
        class IdleState: ViewState()
        class VehicleLoadedState(vehicle: VehicleSoat): ViewState()
        /**
         * Used only for connection failures, and exposes the exception to the observer.
         */
        class ErrorState(val ex: Throwable): ViewState()
        class UnknownErrorState(ex: Throwable): ViewState()
        /**
         * replace is true when the list comes from loadVehicleBrands and false when it comes from
         * getVehicleBrand. ModelListState follows the same pattern.
         */
        class BrandListState(val list: Array<String>, val replace: Boolean = false): ViewState()
        class ModelListState(val list: Array<String>, val replace: Boolean = false): ViewState()
        class TypeListState(val list: Array<String>): ViewState()
        class UseListState(val list: Array<String>): ViewState()
    }
}
