/*
 * Maps device orientation degrees to a Surface rotation and pushes it into the activity's image
 * capture whenever it differs from the stored target rotation. The capture config is rebuilt
 * through its builder, with a target resolution's width and height swapped on quarter-turn
 * changes. The result is then recomputed against the attached camera when one exists. The crop
 * ratio s is rotated afterwards by the change in angle. Nothing happens until the activity's
 * imageCapture is set.
 */
package app.inspection.camera.ui

import android.content.Context
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CameraInternal
import i4.d.i
import i4.e.b.r2.o0

class CameraOrientationListener(val cameraOwner: CameraInspectionActivity, context: Context) :
    OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        // Android reports ORIENTATION_UNKNOWN when the device lies close to flat; returning keeps
        // the last rotation.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return
        }
        // Monitors orientation values to determine the target rotation value
        var rotation: Int
        // Bands centred on 90, 180 and 270 degrees map to the opposite Surface rotation, e.g.
        // orientation 100 gives ROTATION_270, while 0 to 44 and 315 to 359 give ROTATION_0.
        rotation = if (orientation in 45..134) {
            Surface.ROTATION_270
        } else if (orientation in 135..224) {
            Surface.ROTATION_180
        } else if (orientation in 225..314) {
            Surface.ROTATION_90
        } else {
            Surface.ROTATION_0
        }
        val imageCapture = cameraOwner.imageCapture ?: return
        // Read before any change so the crop step below can compare the new rotation with the old
        // one.
        val saveRotation = imageCapture.g()
        // -1 is the default when no rotation is stored, and it also forces an update.
        val currentRotation = (imageCapture.f_3 as o0).y(-1)
        val needsRotationUpdate =
            (currentRotation == -1 || currentRotation != rotation)
        if (needsRotationUpdate) {
            val builder = imageCapture.h(imageCapture.e_3) as ImageCapture.c
            val config = builder.c()
            val currRotation = config.y(-1)
            if (currRotation == -1 ||
                currRotation != rotation) {
                builder.d(rotation)
            }

            if (currRotation != -1 &&
                rotation != -1 &&
                currRotation != rotation
            ) {
                // If the values are both valid but not equal, check whether the target resolution
                // needs to be swapped. When rotation changed between 90 and 270, we should also
                // swap the target resolution.
                val currRotationDegrees: Int = i.w(currRotation)
                val diff: Int = i.w(rotation)

                // A difference of 90 modulo 180 triggers the swap: values 0 and 90 give 90 and
                // turn a 1920x1080 target into 1080x1920, while 90 and 270 give 0 and keep it.
                if (Math.abs(diff - currRotationDegrees) % 180 == 90) {
                    val targetResolution: Size? = config.p(null)
                    if (targetResolution != null) {
                        val oldTargetResolution = targetResolution
                        builder.a(Size(oldTargetResolution.height, oldTargetResolution.width))
                    }
                }
            }

            // The rebuilt config goes into e_3; f_3 copies it when a() returns null, otherwise it
            // becomes the result of i() with the camera's j(), d_3 and h.
            imageCapture.e_3 = builder.c()
            val cameraInternal: CameraInternal? = imageCapture.a()
            if (cameraInternal == null) {
                imageCapture.f_3 = imageCapture.e_3
            } else {
                imageCapture.f_3 = imageCapture.i(
                    cameraInternal.j(),
                    imageCapture.d_3,
                    imageCapture.h)
            }
        }

        // Rotates the crop aspect ratio to the new target rotation.
        if (needsRotationUpdate && imageCapture.s != null) {
            // Runs only after a rotation update and when s exists; the absolute difference of i.w
            // for the new and saved rotations is passed to i.j with the old ratio.
            val oldRotationDegrees = i.w(saveRotation)
            imageCapture.s = i.j(
                Math.abs(
                    i.w(rotation) -
                            oldRotationDegrees
                ),
                imageCapture.s
            )
        }

    }

}
