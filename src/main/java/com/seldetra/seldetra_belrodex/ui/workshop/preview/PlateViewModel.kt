/*
 * Keeps the plates streamed from the use case's uploader and tracks which one is selected, both as
 * an index and as a bindable observable. setupPlates replaces the list and chooses the first
 * selection from a default plate number. selectPlate changes the selection later. Both methods
 * update the index and the observable together, so the two stay in step.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.preview

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.seldetra.entities.Plate
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import app.assistance.sel.question.toVisibility
import com.seldetra.usecases.usecase.AssistanceUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class PlateViewModel : BaseViewModel(), KoinComponent {

    private val useCase: AssistanceUseCase by inject()
    val platesVisibleObserver: ObservableInt by lazy { ObservableInt() }
    val plateSelectedObserver: ObservableField<Plate> by lazy { ObservableField<Plate>() }
    /**
     * Holds -1 while nothing is selected, and that index is what the activity checks before moving
     * on.
     */
    var plateSelected = -1
    val plates: ArrayList<Plate> = arrayListOf()

    fun observePlates(): LiveData<List<Plate>> = useCase.uploader.observePlates().asLiveData()

    suspend fun fetchPlateByNumber(plate: String) = useCase.uploader.findPlate(plate)

    fun setupPlates(data: List<Plate>, defaultPlate: String) {
        plates.clear()
        plates.addAll(data)
        // Two or more plates make the chooser visible. One plate leaves nothing to choose.
        platesVisibleObserver.set((plates.size > 1).toVisibility())
        // An empty default selects the first plate. An empty list skips both branches and leaves
        // the previous selection as it was.
        if (defaultPlate.isEmpty() && plates.isNotEmpty()) {
            plateSelectedObserver.set(plates[0])
            plateSelected = 0
        } else if (plates.isNotEmpty()) {
            // -1 when the default plate is not in the list, unless the list holds a single plate
            plateSelected = plates.indexOfFirst { it.plateNumber == defaultPlate }
            if (plateSelected == -1 && plates.size == 1) plateSelected = 0
            // getOrNull(-1) yields null, so an unmatched default in a list of several clears the
            // observable.
            plateSelectedObserver.set(plates.getOrNull(plateSelected))
        }
    }

    fun selectPlate(index: Int) {
        // Out-of-range indexes are ignored, so the previous selection stays.
        if (index >= 0 && plates.isNotEmpty() && index < plates.size) {
            plateSelectedObserver.set(plates[index])
            plateSelected = index
        }
    }
}
