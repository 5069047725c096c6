/*
 * Holds the data-binding state for a photo capture screen: observable visibilities and flags for
 * the layout, plus LiveData for guides and results. startCapture hides the preview, overlay and
 * guide views, then calls showGuide(0). showGuide records currentIndex and pushes that photo's
 * guide to both currentGuideObserver and positionLiveData. currentGuide reads photos at
 * currentIndex, so it needs the same valid index.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.camera

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.seldetra_belrodex.viewobjects.InspectionGuideViewObject

class CameraInspectionViewModel: BaseViewModel() {

    /**
     * Each visibility holds a View constant; the initial values show the preview, overlay, guide
     * and tertiary views and hide the rest.
     */
    val overlayVisibility by lazy { ObservableInt(View.VISIBLE) }
    val captureVisibility by lazy { ObservableInt(View.GONE) }
    val previewVisibility by lazy { ObservableInt(View.VISIBLE) }
    val guideVisibility by lazy { ObservableInt(View.VISIBLE) }
    val hintVisibility by lazy { ObservableInt(View.GONE) }
    val progressVisibility by lazy { ObservableInt(View.GONE) }
    val currentGuideObserver by lazy { ObservableField<InspectionGuideViewObject>() }
    val busyFlag by lazy { ObservableBoolean(false) }
    val captureFlag by lazy { ObservableBoolean(false) }
    val secondaryVisibility by lazy { ObservableInt( View.GONE) }
    val tertiaryVisibility by lazy { ObservableInt(View.VISIBLE) }


    val finishTakingPhotosLiveData by lazy{ MutableLiveData<ArrayList<InspectionCameraViewObject>>()}
    val resultLiveData by lazy{ MutableLiveData<InspectionGuideViewObject>()}
    val positionLiveData by lazy{ MutableLiveData<InspectionGuideViewObject>()}

    var photos  = arrayListOf<InspectionCameraViewObject>()
    /**
     * Index into photos that currentGuide reads; within this class only showGuide assigns it.
     */
    var currentIndex  = 0
    /**
     * Set to true by startCapture and not cleared anywhere in this class.
     */
    var showCurrentGuide  = false
    /** The photo being taken, with its guide. */
    val currentGuide: InspectionCameraViewObject get() = photos[currentIndex]

    /**
     * Hides progress and sets the capture and busy flags to true, the same two flags showGuide
     * sets first.
     */
    fun resetState() {
        progressVisibility.set(View.GONE)
        captureFlag.set(true)
        busyFlag.set(true)
    }

    /**
     * position must be a valid index into photos, or an IndexOutOfBoundsException is thrown.
     * currentIndex is stored first so both observers receive the same photos[currentIndex].guide.
     */
    fun showGuide(position: Int) {
        captureFlag.set(true)
        busyFlag.set(true)
        currentIndex = position
        currentGuideObserver.set(photos[currentIndex].guide)
        positionLiveData.value = photos[currentIndex].guide
    }

    fun startCapture() {
        previewVisibility.set(View.GONE)
        overlayVisibility.set(View.GONE)
        guideVisibility.set(View.GONE)
        showCurrentGuide = true
        // Capture always begins at index 0, so photos must be filled before this runs.
        showGuide(0)
        hintVisibility.set(View.VISIBLE)
    }
}
