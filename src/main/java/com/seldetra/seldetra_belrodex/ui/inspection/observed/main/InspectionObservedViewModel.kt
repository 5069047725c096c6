/*
 * Loads the observed inspection for a plate and turns its photos into camera items.
 * fetchInspection stores the result in inspectionObserved, and buildCameraItems later reads that
 * stored copy. Calling buildCameraItems before any fetch has completed returns an empty list.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.observed.main

import android.view.View
import androidx.databinding.ObservableInt
import com.seldetra.entities.inspection.InspectionObserved
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.seldetra_belrodex.viewobjects.InspectionGuideViewObject
import com.seldetra.usecases.usecase.InspectionUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Locale

class InspectionObservedViewModel : BaseViewModel(), KoinComponent {

    lateinit var inspectionObserved: InspectionObserved

    val inspectionUseCase: InspectionUseCase by inject()

    /**
     * Starts visible and is later set by the activity's loading observer.
     */
    val emptyVisibility by lazy { ObservableInt(View.VISIBLE) }
    val loadingVisibility by lazy { ObservableInt(View.GONE) }

    /**
     * Saves the fetched inspection in the field before returning it, which lets buildCameraItems
     * use it later without fetching again.
     */
    fun fetchInspection(plateNumber: String) = executeLiveData {
        inspectionObserved =
            inspectionUseCase.inspectionRepository.getObservedInspection(plateNumber)
        inspectionObserved
    }

    fun buildCameraItems(): List<InspectionCameraViewObject> {
        val items = arrayListOf<InspectionCameraViewObject>()
        // The isInitialized check avoids the lateinit exception; if no fetch has finished, the
        // method returns an empty list.
        if (::inspectionObserved.isInitialized) {
            inspectionObserved.photos.forEachIndexed { index, observed ->
                val listPosition = index + 1
                items.add(
                    InspectionCameraViewObject(
                        guide = InspectionGuideViewObject(
                            code = observed.guide.code,
                            title = "$listPosition. ${observed.guide.title}".uppercase(
                                locale = Locale.getDefault()
                            ),
                            description = observed.guide.cameraDescription,
                            image = observed.guide.image,
                            position = observed.guide.position,
                            popUpDescription = observed.guide.cameraInstruction,
                            popUpTitle = "$listPosition. ${observed.guide.title}".uppercase(
                                locale = Locale.getDefault()
                            )
                        )
                    )
                )
            }
        }
        return items
    }
}
