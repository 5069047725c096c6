/*
 * Drives a license-plate lookup and coverage quote screen. Typing a plate resets the screen to
 * search mode. The first onClickDetailCar call fetches the car's details and sets the price
 * counter's range. The next call, made once carState is 1, sends the chosen quantity to request
 * coverage. carState, quantity and carInformation carry state between these calls, and
 * refreshLocationFields derives the region and district field state from the two selections.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.formatNumber
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.licenseplate.CarInformation
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.VelleRexUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import java.util.Locale

class LicensePlateViewModel : BaseViewModel(), KoinComponent {

    var vehicleModels: List<GeneralPropertyCar>? = null

    var carInformation: CarInformation? = null

    var selectedRegion: GeneralPropertyCar? = null
    var selectedDistrict: GeneralPropertyCar? = null





    /**
     * Resolved from Koin on first access; this lazy holder does no locking.
     */
    private val useCase by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<VelleRexUseCase>()
    }

    /**
     * Constructor-time properties such as buttonText and the icons read this, so it is resolved
     * during construction.
     */
    val context by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<Context>()
    }


    /**
     * Counter bounds copied from the car's commercial value; updateCounter compares quantity to
     * them by equality only.
     */
    var minCount = 0
    var maxCount = 0

    // 0: plate not searched yet, 1: car details loaded
    var carState: Int = 0
    var quantity: Int = 0

    val minPriceText = MutableLiveData("")
    val maxPriceText = MutableLiveData("")
    val locationField by lazy { ObservableField("") }
    val districtField by lazy { ObservableField("") }

    val isLoading = ObservableBoolean(false)

    val hasError = ObservableBoolean(false)

    var isOptionEnabled = ObservableBoolean(false)

    val isCarFound = ObservableBoolean(false)

    val isDistrictEnabled = ObservableBoolean(false)
    val isRegionEnabled = ObservableBoolean(true)

    val isDetailVisible = ObservableBoolean(false)

    val isSubmitEnabled = ObservableBoolean(false)

    /** all car light **/
    val licensePlate = MutableLiveData("")
    val buttonText = MutableLiveData(context.getString(R.string.btn_text_search_car))

    /** counter light **/
    val counterVisibility = ObservableInt(View.GONE)
    val quantityText = MutableLiveData(quantity.toString())
    val subtractIcon = MutableLiveData(ContextCompat.getDrawable(context, R.drawable.ic_subtraction))
    val addIcon = MutableLiveData(ContextCompat.getDrawable(context, R.drawable.ic_add_sum))

    /** holding data **/
    val carInformationData = MutableLiveData<CarInformation?>()
    val coverageData = MutableLiveData<CoverageFlex>()
    val modelNames = MutableLiveData<List<String>>()

    /**
     * Posts values, so it can run off the main thread. It switches an icon to its disabled
     * drawable only when quantity equals a bound exactly: with min 10, max 50 and quantity 10,
     * only the subtract icon changes.
     */
    fun updateCounter() {
        if (quantity == minCount) {
            subtractIcon.postValue(ContextCompat.getDrawable(context, R.drawable.ic_subtraction_disable))
        }
        if (quantity == maxCount) {
            addIcon.postValue(ContextCompat.getDrawable(context, R.drawable.ic_add_sum_disable))
        }
        quantityText.postValue(quantity.formatNumber())

    }

    /**
     * Every edit returns the screen to search mode, and search is enabled only at exactly six
     * characters, such as "ABC123".
     */
    fun onLicensePlateChanged(code: String) {
        carState = 0
        isSubmitEnabled.set(code.length == 6)
        isDetailVisible.set(false)
        licensePlate.value = code
        buttonText.value = context.getString(R.string.btn_text_search_car)

    }

    /**
     * Copies quantity into price and the option flag into esHaGas before the request. Brand and
     * model are uppercased with Locale.ROOT, so the device language cannot change the letters. If
     * carInformation is null, nothing is requested or posted.
     */
    private fun loadListCoverage() {
        executeSuspend {
            // These writes change the same object that the lookup stored and posted through
            // carInformationData.
            carInformation?.price = quantity
            carInformation?.esHaGas = isOptionEnabled.get()
            carInformation?.let {
                it.brand = it.brand.uppercase(Locale.ROOT)
                it.model = it.model.uppercase(Locale.ROOT)
                val coverageFlex = useCase.loadListCoverage(it)
                // The returned coverage has its profile cleared and gets the current car attached
                // before observers receive it.
                coverageFlex.profile = null
                coverageFlex.carInformation = carInformation
                coverageData.postValue(coverageFlex)
            }
        }
    }

    /**
     * The result is only stored in vehicleModels, with no observable update, so readers see it
     * only after the call finishes.
     */
    fun loadVehicleModel(car: GeneralPropertyCar) {
        executeSuspend {
            vehicleModels = useCase.loadVehicleModel(car)
        }
    }

    fun onClickDetailCar() {
        executeSuspend {
            // A nonzero carState means the car is already loaded, so this click shows the counter,
            // disables submit and requests coverage.
            if (carState != 0) {
                counterVisibility.set(View.VISIBLE)
                isSubmitEnabled.set(false)
                loadListCoverage()
            } else {
                isLoading.set(true)
                // A null plate value is sent as an empty string.
                val carInformation = useCase.loadDetailCar(licensePlate.value ?: "")
                carInformationData.postValue(carInformation)
                isDetailVisible.set(true)
                isLoading.set(false)
                this.carInformation = carInformation
                // A car counts as found only if it is non-null and has a non-empty licensePlate;
                // otherwise the screen resets to search.
                if (carInformation != null && carInformation.licensePlate?.isNotEmpty() == true) {
                    isCarFound.set(true)
                    hasError.set(false)
                    carState = 1
                    // The counter starts at the current commercial value and can range between the
                    // minimum and maximum values.
                    quantity = carInformation.commercialValue.currentValue
                    quantityText.postValue(quantity.formatNumber())
                    minCount = carInformation.commercialValue.minimumValue
                    maxCount = carInformation.commercialValue.maximumValue
                    updateCounter()
                    maxPriceText.postValue(context.getString(R.string.txt_title_max_price, "$ " + carInformation.commercialValue.maximumValue.formatNumber()))
                    minPriceText.postValue(context.getString(R.string.txt_title_min_price, "$ " + carInformation.commercialValue.minimumValue.formatNumber()))
                    buttonText.postValue(context.getString(R.string.btn_insurance_flex))
                } else {
                    // The not-found path clears the plate but leaves submit enabled.
                    carState = 0
                    isSubmitEnabled.set(true)
                    isDetailVisible.set(false)
                    licensePlate.postValue("")
                    buttonText.postValue(context.getString(R.string.btn_text_search_car))
                }

            }
        }
    }

    /**
     * With a selection, this shows its name and enables the field. Without one, it clears the text
     * and sets the enabled flag to isEnableChoose, writing the flag only when it changes.
     */
    fun updateRegionField(
        region: GeneralPropertyCar?,
        locationObserver: ObservableField<String>,
        enableSelectedObserver: ObservableBoolean,
        isEnableChoose: Boolean
    ) {
        if (region != null) {
            locationObserver.set(region.name)
            enableSelectedObserver.set(true)
        } else {
            locationObserver.set("")
            if (isEnableChoose != enableSelectedObserver.get()) enableSelectedObserver.set(isEnableChoose)
        }
    }

    /**
     * The region field ends up enabled whether or not a region is chosen. The district field is
     * enabled when a district is chosen or a region exists. Submit depends only on the district
     * text: with a region but no district, the district field is enabled and submit is disabled.
     */
    fun refreshLocationFields() {
        updateRegionField(
            selectedRegion,
            locationField,
            isRegionEnabled,
            selectedRegion == null
        )
        updateRegionField(
            selectedDistrict,
            districtField,
            isDistrictEnabled,
            selectedRegion != null
        )
        isSubmitEnabled.set(!districtField.get().isNullOrEmpty())
    }


}
