/*
 * Tracks inactivity with a java.util.Timer: restartTimer swaps any pending timer for one that
 * fires onSessionFinishListener after timeoutMillis, so callers set active and a positive timeout
 * first.
 */
package com.seldetra.seldetra_belrodex.manager

import java.util.Timer
import java.util.TimerTask

object SessionManager {
    internal var inactivityTimer: Timer? = null

    internal var active: Boolean = false

    /**
     * Millis requeridos para el timeout.
     */
    var timeoutMillis: Long = 0

    internal var onSessionFinishListener: () -> Unit = {}

    var finishOnTimeout: Boolean = true

    fun restartTimer() {
        // When inactive or the timeout is zero, a running timer is left untouched.
        if (active && timeoutMillis > 0) {
            inactivityTimer?.cancel()
            inactivityTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's background thread, not the main thread.
                        onSessionFinishListener()
                    }
                }, timeoutMillis)
            }
        }
    }
}
