/*
 * When an animation ends, sets the view to GONE and then runs onEnd, if given, with the view
 * already hidden.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewHidingAnimatorListener(val view: View, val onEnd: (() -> Unit)?) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        onEnd?.invoke()
    }
}
