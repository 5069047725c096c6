package com.seldetra.seldetra_belrodex.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout that takes the whole available height when its parent measures it with AT_MOST.
 * */
class MatchParentFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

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

            // AT_MOST becomes EXACTLY at the same size, so the layout fills the offered height;
            // AT_MOST 800px measures as exactly 800px.
            MeasureSpec.AT_MOST -> { MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.EXACTLY) }

            else -> heightMeasureSpec //EXACTLY or UNSPECIFIED
        }

        super.onMeasure(widthMeasureSpec, heightSpecMode)
    }
}
