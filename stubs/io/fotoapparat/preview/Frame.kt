// Stand-in for Fotoapparat's io.fotoapparat.preview.Frame (not served): one NV21 preview frame.
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)
