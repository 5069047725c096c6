/*
 * Registers a single shared AnalyticsTracker, built from the Application, in Koin.
 */
package com.seldetra.seldetra_belrodex.di

import app.ui.util.AnalyticsTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val applicationModule = module {

    single { AnalyticsTracker(androidApplication()) }
}
