/*
 * Contract for the gauge scales: attach sets them up from the view and its attributes, createTicks
 * rebuilds the tick lines, and draw paints them.
 */
package ui.gauge

import android.content.res.TypedArray
import android.graphics.Canvas
import android.view.View
import ui.measure.model.LineModel

interface Scale {

    fun draw(canvas: Canvas)

    fun attach(view: View, typedArray: TypedArray?)

    fun createTicks(value: Int, scrollOffSet: Int?): MutableList<LineModel>
}
