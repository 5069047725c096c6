/*
 * Wraps a view action and forwards each invocation to it unchanged.
 */
package com.seldetra.seldetra_belrodex.util

import android.view.View

class SetOnSafeClickListenerLambda(val action:(View) -> Unit):(View) -> Unit{
    override fun invoke(view:View) {
        action(view)
    }
}
