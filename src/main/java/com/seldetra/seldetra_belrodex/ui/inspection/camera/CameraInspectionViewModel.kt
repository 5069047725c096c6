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


    val _finishTakingPhotosLiveData by lazy{ MutableLiveData<Any>()}
    val resultLiveData by lazy{ MutableLiveData<Any>()}
    val positionLiveData by lazy{ MutableLiveData<InspectionGuideViewObject>()}

    var y  = arrayListOf<InspectionCameraViewObject>()
    private var x  = 0
    private var z  = false

    fun resetState() {
        progressVisibility.set(View.GONE)
        captureFlag.set(true)
        busyFlag.set(true)
    }

    /**
     * position must be a valid index into y, or an IndexOutOfBoundsException is thrown. x is
     * stored first so both observers receive the same y[x].guide.
     */
    fun showGuide(position: Int) {
        captureFlag.set(true)
        busyFlag.set(true)
        x = position
        currentGuideObserver.set(y[x].guide)
        // MutableLiveData.value may only be set on the main thread.
        positionLiveData.value = y[x].guide
    }

    fun startCapture() {
        previewVisibility.set(View.GONE)
        overlayVisibility.set(View.GONE)
        guideVisibility.set(View.GONE)
        z = true
        // Capture always begins at index 0, so y must be filled before this runs.
        showGuide(0)
        hintVisibility.set(View.VISIBLE)
    }
}
