/*
 * Holds the logged-in User: assigning a non-null user runs the post-login reporting calls and logs
 * a "Contact" analytics event, and every assignment, null included, updates the remember-session
 * flag before storing the value. Dependencies are injected lazily through Koin.
 */
package com.seldetra.seldetra_belrodex.manager

import app.ui.util.AnalyticsTracker
import com.seldetra.entities.User
import com.seldetra.usecases.usecase.AuthUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject
import u.f.a.a.j
import u.f.a.a.o
import u.f.a.a.q

object UserManager : KoinComponent {

    private val authUseCase: AuthUseCase by inject()
    private val analytics: AnalyticsTracker by inject()

    var currentUser: User? = null
        set(value) {
            if (value != null) {
                // Reports the session id inside a "PostLogginAction" action and closes it
                val action = q.a("PostLogginAction") as o
                if (action.n()) {
                    val segment = j.a("session-id", 8, action.m, null, action.h_3, action.i, arrayOf(value.code))
                    if (segment != null) {
                        action.k(segment)
                    }
                }
                // Called whether or not the check above passed.
                action.q(true)
                val digitalId = value.digitalId
                if (q.b()) {
                    j.a(digitalId, 12, 0L, null, u.f.a.a.c0.b.b(false, false), u.f.a.a.b.n.c)
                }
                // Skipped silently when the tracker has no logger.
                analytics.logger?.logEvent("Contact", null)
            }

            // True for a user, false on logout; if this throws, currentUser keeps its old value.
            authUseCase.sessionStore.setRememberSession(value != null)
            field = value
        }

    fun getToken(): String? = authUseCase.sessionStore.accessToken
}
