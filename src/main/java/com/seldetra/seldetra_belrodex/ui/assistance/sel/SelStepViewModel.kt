/*
 * Holds the state of a three-step vehicle inspection flow and builds analytics maps for it.
 * currentStep drives a derived validity flag and a step label, while the two camera lists feed
 * derived flags and a merged list with primary entries first. origin, plate and service are
 * lateinit and must be assigned before the tracking builders or getIsTheftAssistance run, or
 * Kotlin throws UninitializedPropertyAccessException. fetchUser fills the shared user field, which
 * the tracking builders read to add the digital id.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.assistance.sel.question.journeyName
import app.assistance.sel.question.sessionStatus
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.usecases.usecase.AuthUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * ViewModel for the SEL step screens: step progress, captured inspection
 * cameras and the tracking properties of the flow.
 */
class SelStepViewModel : BaseViewModel(), KoinComponent {

    // -------------------------------------------------------------------------
    // Fields from initialization
    // -------------------------------------------------------------------------

    lateinit var origin: AssistanceOrigin
    lateinit var plate: Plate
    lateinit var service: Service
    lateinit var answer: AssistanceAnswer
    lateinit var place: Place

    /**
     * Stays null until a caller or fetchUser sets it, and while it is null both tracking builders
     * leave out the digital id entry.
     */
    var user: User? = null

    private val authUseCase: AuthUseCase by inject()
    private val context: Context by inject()

    // -------------------------------------------------------------------------
    // Inspection step state
    // -------------------------------------------------------------------------

    val totalSteps = 3

    /**
     * Starts at 0, which lies outside 1..totalSteps, so the flow begins with isCurrentStepValid
     * false.
     */
    val currentStep = MutableLiveData(0)

    /**
     * The range is inclusive, so steps 1, 2 and 3 are valid and 0 or 4 are not.
     */
    val isCurrentStepValid: LiveData<Boolean> = currentStep.map { it in 1..totalSteps }

    val stepLabel: LiveData<String> = currentStep.map {
        // Both numbers go to the format resource as strings, so step 2 gives the arguments "2" and
        // "3".
        context.getString(R.string.inspection_steps, it.toString(), totalSteps.toString())
    }

    // -------------------------------------------------------------------------
    // Primary cameras
    // -------------------------------------------------------------------------

    val primaryCameras = MutableLiveData<List<InspectionCameraViewObject>>(emptyList())

    // -------------------------------------------------------------------------
    // Secondary cameras — max 3 total
    // -------------------------------------------------------------------------

    val secondaryCameras = MutableLiveData<List<InspectionCameraViewObject>>(emptyList())

    /**
     * With 2 secondary cameras this is true, and once the list holds 3 it turns false.
     */
    val hasRoomForMore: LiveData<Boolean> = secondaryCameras.map { it.size < MAX_CAMERAS_PER_CATEGORY }

    /**
     * True only from two secondary cameras upward.
     */
    val hasMultipleSecondaryCameras: LiveData<Boolean> = secondaryCameras.map { it.size > 1 }

    // -------------------------------------------------------------------------
    // Merged cameras — primary followed by secondary
    // -------------------------------------------------------------------------

    val mergedCameras = MediatorLiveData<List<InspectionCameraViewObject>>().apply {
        // A change in either source rebuilds the whole list, so primary [A, B] and secondary [C]
        // give [A, B, C], and a null secondary counts as empty.
        addSource(primaryCameras) { value = it?.plus(secondaryCameras.value ?: emptyList()) }
        // If primary holds null, the result here is null rather than the secondary list alone.
        addSource(secondaryCameras) { value = primaryCameras.value?.plus(it) }
    }

    // -------------------------------------------------------------------------
    // Tracking
    // -------------------------------------------------------------------------

    /**
     * Builds the common tracking properties and lets [block] add more entries.
     */
    fun collectTrackProperties(block: HashMap<String, String>.() -> Unit = {}): HashMap<String, String> {
        val properties: HashMap<String, String> = hashMapOf(
            "app.session.status" to origin.sessionStatus(),
            "app.journey.name" to origin.journeyName(),
            "app.plate.number" to plate.plateNumber,
        )

        user?.let { properties["app.user.digitalid"] = it.digitalId }

        // Runs after the defaults and the user id are added, so block can overwrite any of those
        // keys as well as add new ones.
        block(properties)

        return properties
    }

    /**
     * Read-only map with the same three base keys, but it never includes the user's digital id.
     */
    fun buildTrackingParams(): Map<String, String> = mapOf(
        "app.journey.name" to origin.journeyName(),
        "app.plate.number" to plate.plateNumber,
        "app.session.status" to origin.sessionStatus(),
    )

    fun getIsTheftAssistance(): Boolean = service.serviceType == ServiceType.THEFT_ASSISTANCE

    /**
     * Gives the cached user, or fetches and caches it, once observed.
     */
    fun fetchUser(): LiveData<User?> = executeLiveData {
        // A null result from the use case leaves user null, so the next run fetches again.
        user ?: authUseCase.fetchUser().also {
            user = it
        }
    }

    /**
     * Builds the screen tracking state and lets [block] add more entries.
     */
    fun buildTrackState(
        block: HashMap<String, String>.() -> Unit = {},
    ): HashMap<String, String> {
        // Unlike collectTrackProperties, this adds fixed screen category and subcategory values.
        val properties: HashMap<String, String> = hashMapOf(
            "app.plate.number" to plate.plateNumber,
            "app.journey.name" to origin.journeyName(),
            "app.screen.category" to "Accesos Directos",
            "app.screen.subcategory" to "Emergencia Vehicular",
            "app.session.status" to origin.sessionStatus(),
        )

        user?.let { properties["app.user.digitalid"] = it.digitalId }

        block(properties)

        return properties
    }

    /**
     * Maximum number of secondary cameras.
     */
    private companion object {
        /**
         * Compared against the secondary list size in hasRoomForMore.
         */
        private const val MAX_CAMERAS_PER_CATEGORY = 3
    }
}
