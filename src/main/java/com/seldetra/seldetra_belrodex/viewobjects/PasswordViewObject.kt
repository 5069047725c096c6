/*
 * Defines password strength levels, each with a progress color, a threshold, a label and a view
 * visibility; DEFAULT uses an empty label and View.GONE so the indicator stays hidden.
 */
package com.seldetra.seldetra_belrodex.viewobjects

import android.view.View

import com.seldetra.seldetra_belrodex.R

enum class PasswordViewObject(
    val colorRes: Int,
    val threshold: Int,
    val label: String,
    val visibility: Int
) {
    DEFAULT(R.color.color_progress_default, 0, "", View.GONE),
    WEAK(R.color.color_progress_weak, 25, "DÉBIL", View.VISIBLE),
    HALF(R.color.color_progress_half, 60, "MEDIA", View.VISIBLE),
    SAFE(R.color.color_progress_safe, 100, "SEGURA", View.VISIBLE)
}
