// Stand-in for Fotoapparat's camera parameters in io.fotoapparat.parameter (not served): Resolution,
// ScaleType, and the lens, focus mode and preview fps range the selectors choose from.
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int)

enum class ScaleType { CenterCrop }

enum class LensPosition { Front, Back }

enum class FocusMode { Fixed, Auto, ContinuousFocusPicture }

data class FpsRange(val min: Int, val max: Int)
