/*
 * Builds a preview use case and an image-capture use case that share the rotation passed in, and
 * stores both on the activity. It then waits on the camera provider future, clears what each known
 * camera entry holds, and binds the new pair to the activity with the given selector. The preview
 * goes into the activity's cameraProvider field and the capture into imageCapture. The final bind
 * call reads both back from those fields, so the assignments must come first. run blocks on
 * cameraProviderFuture.get() until the provider is ready.
 */
package app.inspection.camera.ui

import android.graphics.ImageFormat
import android.util.Rational
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.camera.core.impl.Config
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import i4.d.i
import i4.e.b.i2
import i4.e.b.o1
import i4.e.b.r2.d1
import i4.e.b.r2.j0
import i4.e.b.r2.m0
import i4.e.b.r2.o0
import i4.e.b.r2.z0
import androidx.core.util.Preconditions
import com.google.common.util.concurrent.ListenableFuture

/**
 * Holds the inputs for one bind pass: the owning activity, target rotation, provider future and
 * camera selector.
 */
class CameraBindRunnable(
    val cameraInspectionActivity: CameraInspectionActivity,
    val rotation: Int,
    height: Int,
    val cameraProviderFuture: ListenableFuture<*>,
    val cameraSelector: o1

): Runnable {
    override fun run() {
        // Create the preview use case to get a preview stream
        val config: z0 = z0.A()
        val builder: i2.b = i2.b(config)

        val rotation = rotation
        val option = o0.c
        val optPriority = Config.OptionPriority.OPTIONAL
        // Writes the constructor's rotation into the preview config at OPTIONAL priority; the
        // capture builder gets the same value below, so both use cases share one target rotation.
        config.C(option, optPriority, rotation)

        builder.a.C(o0.b, optPriority, 0)
        // o0.b was just written with 0, so this throws only when an o0.d entry is also present in
        // the same config.
        if (builder.a.d(o0.b, null) != null && builder.a.d(o0.d, null) != null) {
            throw IllegalArgumentException(
                "Cannot use both setTargetResolution and setTargetAspectRatio on the same config."
            )
        }

        val preview: i2 = i2(builder.c())

        // Connect the preview use case to the previewView
        val surfaceProvider = cameraInspectionActivity.binding.previewView.surfaceProvider
        val executor = i2.s
        i.d()
        // With no surface provider the preview is marked INACTIVE with no provider attached;
        // otherwise the provider and the i2.s executor are attached and the state is set to
        // ACTIVE, each before k() runs.
        if (surfaceProvider == null) {
            preview.l = null
            preview.c_3 = UseCase.State.INACTIVE
            preview.k()
        } else {
            preview.l = surfaceProvider
            preview.m = executor
            preview.c_3 = UseCase.State.ACTIVE
            preview.k()
            // When p is set, w() runs only if v() returns true, and p is then cleared so that path
            // runs once; otherwise, if g_2 is present, k is rebuilt from u(...) and j() follows.
            if (preview.p) {
                if (preview.v()) {
                    preview.w()
                    preview.p = false
                }
            } else if (preview.g_2 != null) {
                preview.k = preview.u(preview.c(), preview.f_3 as d1, preview.g_2).d()
                preview.j()
            }
        }
        // This field holds the preview use case, which the final bind call passes back as its
        // third argument.
        cameraInspectionActivity.cameraProvider = preview

        // Future.get blocks until completion and throws if the future failed or the thread was
        // interrupted; a null result fails at the !! below.
        val cameraProvider = cameraProviderFuture.get() as i4.e.c.c?

        // Create the image capture use case with the same target rotation
        val captureConfig: z0 = z0.A()
        val captureBuilder = ImageCapture.c(captureConfig)

        // Mirrors the preview setup: j0.s, the rotation and the o0.b value are all written at
        // OPTIONAL priority before the builder is used.
        captureConfig.C(j0.s, optPriority, 0)

        captureBuilder.a.C(option, optPriority, rotation)

        captureBuilder.a.C(o0.b, optPriority, 0)
        if (captureBuilder.a.d(o0.b, null) != null && captureBuilder.a.d(o0.d, null) != null) {
            throw IllegalArgumentException(
                "Cannot use both setTargetResolution and setTargetAspectRatio on the same config."
            )
        }

        // Picks the m0.a format: an explicit j0.w value is copied (and must not coexist with
        // j0.v), j0.v alone selects YUV_420_888, and with neither entry present m0.a becomes
        // ImageFormat.JPEG.
        val imageFormat = captureBuilder.a.d(j0.w, null)
        if (imageFormat != null) {
            val configImageFormat =
                captureBuilder.a.d(j0.v, null)
            Preconditions.checkArgument(
                configImageFormat == null,
                "Cannot set buffer format with CaptureProcessor defined."
            )
            captureBuilder.a.C(m0.a, optPriority, imageFormat)
        } else if (captureBuilder.a.d(j0.v, null) != null) {
            captureBuilder.a.C(
                m0.a,
                optPriority,
                ImageFormat.YUV_420_888
            )
        } else {
            captureBuilder.a.C(
                m0.a,
                optPriority,
                ImageFormat.JPEG
            )
        }

        val imageCapture: ImageCapture = ImageCapture(captureBuilder.c())

        val targetResolution = captureBuilder.a.d(o0.d, null)
        // An o0.d size becomes the s ratio, e.g. 1920x1080 gives Rational(1920, 1080).
        if (targetResolution != null) {
            imageCapture.s = Rational(targetResolution.width, targetResolution.height)
        }

        // j0.x defaults to 2 when absent; a value below 1 makes checkArgument throw
        // IllegalArgumentException before anything is bound.
        val minCaptureBufferSize =
            captureBuilder.a.d(j0.x, 2)
        Preconditions.checkArgument(
            minCaptureBufferSize >= 1,
            "Maximum outstanding image count must be at least 1"
        )

        Preconditions.checkNotNull(
            captureBuilder.a.d(
                i4.e.b.s2.d.n, i.m()
            ),
            "The IO executor can't be null"
        )

        val flashModeOption = j0.t
        // Only stored values 0, 1 or 2 pass; a stored 3, for example, throws before any binding
        // happens.
        if (captureBuilder.a.b(flashModeOption)) {
            val flashModeValue = captureBuilder.a.a(flashModeOption)
            if (flashModeValue != 0
                && flashModeValue != 1
                && flashModeValue != 2
            ) {
                throw IllegalArgumentException(
                    "The flash mode is not allowed to set: $flashModeValue"
                )
            }
        }

        // Set before binding, since the bind call reads it back from the activity;
        // CameraOrientationListener also reads this field to apply rotation changes.
        cameraInspectionActivity.imageCapture = imageCapture

        // Unbind all use cases before binding the new ones
        i.d()
        val cameraProviderRepo = cameraProvider!!.a
        // The repository lock is taken outermost and each entry's own lock inside it; for every
        // entry, l(k()) is applied to its c and then f(k()) is called on the repository.
        synchronized(cameraProviderRepo.a) {
            for (key in cameraProviderRepo.b.keys) {
                val camera = cameraProviderRepo.b[key]!!
                synchronized(camera.a) {
                    val cameraUseCaseAdapter = camera.c
                    cameraUseCaseAdapter.l(cameraUseCaseAdapter.k())
                }
                cameraProviderRepo.f(camera.k())
            }
        }

        // Binds with the activity as lifecycle owner, passing the preview and capture read back
        // from the fields assigned above.
        cameraProvider.a(
            cameraInspectionActivity,
            cameraSelector,
            cameraInspectionActivity.cameraProvider,
            cameraInspectionActivity.imageCapture
        )
    }
}
