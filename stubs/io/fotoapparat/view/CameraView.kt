// Stand-in for Fotoapparat's io.fotoapparat.view.CameraView (not served): the preview area; the
// stand-in camera draws no preview into it.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
