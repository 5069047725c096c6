// Stand-in for Fotoapparat's io.fotoapparat.configuration.CameraConfiguration (not served): the
// selectors the camera is opened with and the preview frame processor.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame

class CameraConfiguration(
    val focusMode: Iterable<FocusMode>.() -> FocusMode?,
    val jpegQuality: IntRange.() -> Int?,
    val frameProcessor: ((Frame) -> Unit)?,
    val previewFpsRange: Iterable<FpsRange>.() -> FpsRange?,
    val pictureResolution: Iterable<Resolution>.() -> Resolution?,
    val previewResolution: Iterable<Resolution>.() -> Resolution?
)
