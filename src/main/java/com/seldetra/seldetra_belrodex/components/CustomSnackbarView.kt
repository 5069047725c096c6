/*
 * Serves as the content view of CustomSnackbar: it inflates item_custom_snackbar into itself,
 * leaves the content-in and content-out animations empty, and caches child lookups by id.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.seldetra.seldetra_belrodex.R

class CustomSnackbarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), ContentViewCallback {

    init {
        inflate(context, R.layout.item_custom_snackbar, this)
    }

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    private var viewCache: HashMap<Int, View>? = null

    /**
     * The map is created on first use. Each id is found with findViewById once, later calls return
     * the stored view, and the result is cast to the caller's type without a check.
     */
    fun <T : View> findCachedView(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        val cachedView = cache.getOrPut(id) {
            findViewById<T>(id)
        }
        return cachedView as T
    }
}
