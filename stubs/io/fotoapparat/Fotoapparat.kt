// Stand-in for Fotoapparat's io.fotoapparat.Fotoapparat (not served by any registry), a device: a
// plain camera with a front and a back lens. a() opens the chosen lens and hands blank preview frames
// of the chosen size to the frame processor, ten a second on the main thread, until b() stops it.
package io.fotoapparat

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.view.CameraView

class Fotoapparat(
    context: Context,
    view: CameraView,
    private val lensPosition: Iterable<LensPosition>.() -> LensPosition?,
    scaleType: ScaleType,
    private val cameraConfiguration: CameraConfiguration,
    private val cameraErrorCallback: (Exception) -> Unit,
    private val logger: Logger
) {
    private val handler = Handler(Looper.getMainLooper())
    private var frame: Frame? = null

    private val nextFrame = object : Runnable {
        override fun run() {
            val current = frame ?: return
            cameraConfiguration.frameProcessor?.invoke(current)
            handler.postDelayed(this, 100)
        }
    }

    // start
    fun a() {
        if (frame != null) return
        if (lensPosition(LensPosition.values().asIterable()) == null) {
            cameraErrorCallback(IllegalStateException("No camera with the requested lens"))
            return
        }
        val size = cameraConfiguration.previewResolution(previewSizes) ?: previewSizes.first()
        // NV21: a grey picture
        frame = Frame(size, ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }, 0)
        logger.log("Camera started, preview $size")
        handler.post(nextFrame)
    }

    // stop
    fun b() {
        if (frame == null) return
        frame = null
        handler.removeCallbacks(nextFrame)
        logger.log("Camera stopped")
    }

    private companion object {
        val previewSizes = listOf(Resolution(1280, 720), Resolution(640, 480))
    }
}
