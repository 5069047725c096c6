package com.seldetra.seldetra_belrodex.util

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * [ScrollView] that keeps only the bottom fading edge.
 *
 * [getTopFadingEdgeStrength] always returns 0, so the top edge never fades.
 * */
class BottomFadeEdgeScrollView(context: Context,attrs:AttributeSet?) : ScrollView(context, attrs, 0) {

    /**
     * Returning 0 removes the top fade; the bottom edge keeps the ScrollView's default strength.
     */
    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }
}
