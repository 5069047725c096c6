/*
 * Drives the vehicle step of a SOAT purchase: it looks up the vehicle for a plate on the IO
 * dispatcher, stores it in the shared vehicle field and reports the outcome through viewState. A
 * connection failure emits ErrorState, while any other failure falls back to createVehicle, which
 * fills vehicle with blank features and emits PlateError. The update methods write form input
 * straight into vehicle, so one of those two paths must have set it first, or the lateinit access
 * throws.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import app.assistance.sel.question.isConnectionError
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.soat.PlateSoat
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.entities.soat.VehicleSoat.VehicleFeature
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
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

class VehicleRegistrationViewModel : BaseViewModel(), KoinComponent {
  val vehicleUseCase by inject<VehicleUseCase>()
  val getVehicleTypesUseCase by inject<GetVehicleTypesUseCase>()
  val getVehicleBrandsUseCase by inject<GetVehicleBrandsUseCase>()
  val getVehicleModelsUseCase by inject<GetVehicleModelsUseCase>()
  val soatUseCase by inject<SoatUseCase>()

  val viewState = MutableLiveData<ViewState>()
  val quoteEvent = SingleLiveEvent<SoatQuoteInfo>()
  /**
   * Replaces an empty class code on a fetched vehicle and is the class of every vehicle built by
   * createVehicle.
   */
  val defaultVehicleClass = VehicleFeature("001", "AUTOMOVIL")
  /**
   * Left unset until a fetch succeeds or createVehicle runs.
   */
  lateinit var vehicle: VehicleSoat

  var vehicleUses: List<VehicleFeature>? = null
  var vehicleTypes: List<VehicleFeature>? = null
  var brands: List<VehicleFeature>? = null
  var models: List<VehicleFeature>? = null

  /**
   * View states emitted by this view model
   */
  sealed class ViewState {
    object LoadingState : ViewState()
    object SuccessState : ViewState()
    object EmptyState : ViewState()
    object PlateError : ViewState()
    object NotInsuredState : ViewState()
    object DismissState : ViewState()
    object ResetState : ViewState()

    class VehicleFoundState(val vehicle: VehicleSoat) : ViewState()
    class VehicleFormState(
      val vehicleUses: Array<String>,
      val vehicleTypes: Array<String>,
      val vehicle: VehicleSoat? = null
    ) : ViewState()

    class VehicleUsesState(val list: Array<String>, val flag: Boolean = false) : ViewState()
    class VehicleTypesState(val list: Array<String>, val flag: Boolean = false) : ViewState()
    class BrandsState(val list: Array<String>) : ViewState()
    class ModelsState(val list: Array<String>) : ViewState()
    class VehicleLoadedState(val vehicle: VehicleSoat) : ViewState()
    class UnknownErrorState(ex: Throwable) : ViewState()
    class ErrorState(val ex: Throwable) : ViewState()
    class ExceptionState(val ex: Throwable) : ViewState()
  }

  // Builds an empty vehicle for the plate when its data could not be fetched
  fun createVehicle(soat: PlateSoat) {
    val empty = VehicleFeature("", "")
    vehicle = VehicleSoat(
      soat,
      "0",
      "",
      0,
      0,
      0,
      0,
      defaultVehicleClass,
      empty,
      empty,
      empty,
      empty,
      empty,
      null,
      true
    )

    // Emitted only after vehicle is assigned, so observers reacting to PlateError can already read
    // it.
    viewState.value = ViewState.PlateError
  }

  fun getInsuranceVehicleInfo(currentPlate: VehicleInsurancePlate) {
    viewModelScope.launch {
      try {
        // The fetch runs on IO, but the assignment and the viewState writes below happen back on
        // the main thread that viewModelScope launches on.
        vehicle = withContext(Dispatchers.IO) {
          vehicleUseCase.vehicleService.value.fetchVehicleSoat(
            currentPlate.plate.normalizedPlate,
            currentPlate.policeNumber,
            currentPlate.userCode
          )
        }
        // A complete record goes straight to VehicleFoundState; any other record is treated as not
        // yet insured.
        if (vehicle.isComplete) {
          viewState.value = ViewState.VehicleFoundState(vehicle)
        } else {
          // Only an empty code is replaced, so a partial record that has a class keeps it.
          if (vehicle.vehicleClass.code.isEmpty()) {
            vehicle.vehicleClass = defaultVehicleClass
          }
          viewState.value = ViewState.NotInsuredState
        }
      } catch (e: Exception) {
        e.printStackTrace()
        // Every failure is published here before the state is chosen.
        exceptions.value = e
        if (e.isConnectionError()) {
          viewState.value = ViewState.ErrorState(e)
        } else {
          // Any error that is not a connection error still lets the user continue with a blank
          // vehicle for the entered plate.
          createVehicle(currentPlate.plate)
        }
      }
    }
  }

  fun updateNumberSeats(numberSeats: String): Boolean {
    return try {
      // Empty input returns false early and leaves vehicle unchanged.
      if (numberSeats.isEmpty()) {
        return false
      }
      // For example, "4" sets 4 seats and returns true, while "4a" throws NumberFormatException,
      // which the catch turns into false.
      vehicle.numberSeats = numberSeats.toInt()
      true
    } catch (e: Exception) {
      false
    }
  }

  fun updateSerialNumber(serialNumber: String) {
    // Surrounding whitespace is stripped, and an empty serial is accepted without a check.
    vehicle.serialNumber = serialNumber.trim()
  }

  fun updateYear(year: String): Boolean {
    return try {
      if (year.isEmpty()) {
        return false
      }
      // Same parsing rule as updateNumberSeats, with no range check, so "0" sets year 0 and
      // returns true.
      vehicle.year = year.toInt()
      true
    } catch (e: Exception) {
      false
    }
  }
}
