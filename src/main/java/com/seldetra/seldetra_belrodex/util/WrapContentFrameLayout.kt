package com.seldetra.seldetra_belrodex.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout whose height wraps its content within the available height.
 * */
class WrapContentFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * @param widthMeasureSpec Horizontal space requirements as imposed by the parent.
     * The requirements are encoded with [MeasureSpec].
     *
     * @param heightMeasureSpec Vertical space requirements as imposed by the parent.
     * The requirements are encoded with [MeasureSpec].
     * */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec) //AT_MOST "Child can be as big as specSize"

        val heightSpecSize: Int = MeasureSpec.getSize(heightMeasureSpec)

        val heightSpecMode = when(heightMode){

            // The spec is rebuilt with the same mode and size, so children wrap within the limit;
            // AT_MOST 800px stays AT_MOST 800px.
            MeasureSpec.AT_MOST -> { MeasureSpec.makeMeasureSpec(heightSpecSize, heightMode) }

            else -> heightMeasureSpec //EXACTLY or UNSPECIFIED
        }

        super.onMeasure(widthMeasureSpec, heightSpecMode)
    }
}
