/*
 * Decides the first screen after launch by reacting to two one-shot events from SplashViewModel.
 * Loading parameters triggers the first event, which either opens maintenance or asks the view
 * model for the welcome flag and user check. That check fires the second event, which opens login
 * or welcome.
 */
package com.seldetra.seldetra_belrodex.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.util.EventObserver
import com.seldetra.entities.ParameterApp
import com.seldetra.seldetra_belrodex.ui.config.maintenance.MaintenanceActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.seldetra_belrodex.ui.welcome.WelcomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

  companion object {
    const val DEFAULT_FLAG = 0
  }

  private val viewModel: SplashViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val model = viewModel
    // Starts the chain: the parameter event observed below depends on this load.
    model.executeWithoutDispatcher { model.loadParameters(441) }

    viewModel.getParameterDownloadEvent().observe(this, EventObserver { parameterApp ->
      if (parameterApp.isMaintenance) {
        startActivity(Intent(this, MaintenanceActivity::class.java).apply {
          putExtra(ParameterApp::class.java.name, parameterApp)
        })
        // Finishing removes the splash from the back stack, so Back cannot return here.
        finish()
      } else {
        viewModel.executeWithoutDispatcher { viewModel.getSaveFlagWelcome(parameterApp) }
      }
    })
    // The event value is a pair of parameters and whether a user exists.
    viewModel.existUserEvent.observe(this, EventObserver { (parameterApp, hasUser) ->
      startActivity(
        if (hasUser)
          Intent(this, LoginActivity::class.java).apply {
            // Tells LoginActivity that it was opened from the splash.
            putExtra("fromActivityName", SplashActivity::class.java.name)
            putExtra(ParameterApp::class.java.name, parameterApp)
          }
        else
          Intent(this, WelcomeActivity::class.java).apply {
            putExtra(ParameterApp::class.java.name, parameterApp)
          }
      )
      finish()
    })
  }
}
