package com.seldetra.repository.local.sharedpreference.di

import app.security.EncryptedStore
import app.storage.CounterStore
import app.storage.PreferencesStore
import app.storage.SettingsStore
import com.seldetra.repository.local.sharedpreference.implement.AuthSharedPreference
import com.seldetra.repository.local.sharedpreference.implement.BiometricSharedPreference
import com.seldetra.repository.local.sharedpreference.implement.ReviewSharedPreference
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val preferencesModule = module {
    // inject() with no qualifier resolves this unnamed store, not "user_session".
    single<EncryptedStore> { ScopedAppDefinitionModule.APP_DEFINITION }
    single<EncryptedStore>(named("user_session")) { ScopedAppDefinitionModule.SESSION_DEFINITION }

    single<PreferencesStore>{ AuthSharedPreference() }
    single<SettingsStore> { BiometricSharedPreference() }
    single<CounterStore> { ReviewSharedPreference() }
}
