// Stand-in for Fotoapparat's selector functions in io.fotoapparat.selector (not served): each picks
// one of the values a camera offers, or null.
package io.fotoapparat.selector

import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

fun <Input, Output> firstAvailable(vararg functions: Input.() -> Output?): Input.() -> Output? =
    { functions.asSequence().mapNotNull { it(this) }.firstOrNull() }

fun continuousFocusPicture(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.ContinuousFocusPicture } }

fun autoFocus(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.Auto } }

fun fixed(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.Fixed } }

fun manualJpegQuality(quality: Int): IntRange.() -> Int? = { quality.takeIf { it in this } }

fun highestFps(): Iterable<FpsRange>.() -> FpsRange? = { maxByOrNull { it.max } }

fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.width * it.height } }

fun aspectRatio(
    aspectRatio: Float,
    selector: Iterable<Resolution>.() -> Resolution?,
    tolerance: Double
): Iterable<Resolution>.() -> Resolution? = {
    filter { abs(it.width.toDouble() / it.height - aspectRatio) <= tolerance + 1e-6 }.selector()
}

fun front(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Front } }
