/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value straight to handler.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation

import androidx.lifecycle.Observer

class LambdaObserver<T>(val handler: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        handler(t)
    }
}
