/*
 * Reacts to a logout flag from an observed value: null is ignored, while any non-null value first
 * stops the primary button's loading state. A true value then opens LoginActivity, finishes the
 * hosting activity and clears UserManager.currentUser. Last, it runs the session-closing calls,
 * which happen only when q.b() returns true.
 */
package app.config

import android.content.Intent
import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.config.ConfigFragment
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import u.f.a.a.c0.b
import u.f.a.a.j
import u.f.a.a.m
import u.f.a.a.q
import u.f.a.a.s
import u.f.a.a.v

class ConfigLoginRedirectObserver<T>(private val configFragment: ConfigFragment) : Observer<T> {
  override fun onChanged(value: T?) {
    // The cast is checked against Boolean, so a non-null value of another type throws
    // ClassCastException.
    val isLoggingOut = value as Boolean?

    isLoggingOut?.let {
      configFragment.binding.primaryButton.setButtonLoading(false)
      if (it) {
        configFragment.startActivity(Intent(configFragment.context, LoginActivity::class.java))
        configFragment.activity?.finish()
        // finish() only schedules teardown, so this line and the block below still run.
        UserManager.currentUser = null

        // Close the visit of the current monitoring session
        if (q.b()) {
          val session = b.b(true, false)
          val settingsValue = u.f.a.a.b.n.c

          if (s.b) {
            u.f.a.a.i0.a.l("dtxAgentCore", "Ending current visit of session " + session.c)
          }
          val endEvent: m = v(session, settingsValue)
          endEvent.j(session.c())
          j.h(endEvent, endEvent.g())
          j.g()
          j.k(true, session.k)
        }
      }
    }
  }
}
