/*
 * Registers Koin singletons for local key-value storage: two EncryptedStore instances, an
 * unqualified default and one named user_session, plus the PreferencesStore, SettingsStore and
 * CounterStore implementations. Those three implementations inject EncryptedStore without a
 * qualifier, so they all share the default instance and never the user_session one.
 */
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
import unnamed.ScopedAppDefinitionModule

internal val preferencesModule = module {
    single<EncryptedStore> { ScopedAppDefinitionModule.PRIMARY_STORE_DEFINITION(this, it) as EncryptedStore }
    single<EncryptedStore>(named("user_session")) { ScopedAppDefinitionModule.SECONDARY_STORE_DEFINITION(this, it) as EncryptedStore }

    single<PreferencesStore>{ AuthSharedPreference() }
    single<SettingsStore> { BiometricSharedPreference() }
    single<CounterStore> { ReviewSharedPreference() }
}
