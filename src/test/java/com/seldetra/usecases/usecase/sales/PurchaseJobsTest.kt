/*
 * Each test starts with a fake Android key store and an in-process Backend, marks the app online,
 * starts Koin with the network, use-case, preference and database modules, sets the base URL and
 * device OS properties and logs in. Only then does the test body run a use case and read the
 * backend's stored state to check what arrived. Teardown stops Koin and then the backend, so the
 * next test can start both again. The log in needs the Koin context and its properties, so it runs
 * last in the setup.
 */
package com.seldetra.usecases.usecase.sales

import com.seldetra.seldetra_belrodex.Screens
import android.app.Application
import android.net.NetworkCapabilities
import app.renewal.lead.Lead
import app.security.FakeAndroidKeyStore
import backend.Backend
import backend.obj
import backend.objs
import backend.str
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.repository.local.database.di.dataBaseModule
import com.seldetra.repository.local.sharedpreference.di.preferencesModule
import com.seldetra.repository.network.di.networkModule
import com.seldetra.repository.network.di.retrofitModule
import com.seldetra.seldetra_belrodex.BackendSetting
import com.seldetra.usecases.di.UseCaseModuleLambda
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.RenewalUseCase
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Purchase jobs against the backend stand-in through the use cases and the data layer's Koin
 * modules, signed in by the app's log in as the seed's first customer (EXT1001, health policy
 * 4201000789).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseJobsTest {

    /**
     * A new backend is started for each test, and the assertions read its state lists directly
     * rather than going through the app.
     */
    private lateinit var backend: Backend

    @Before
    fun signIn() {
        FakeAndroidKeyStore.install()
        backend = Backend().start()
        Screens.online()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(retrofitModule, networkModule, module(moduleDeclaration = UseCaseModuleLambda.instance), preferencesModule, dataBaseModule))
        }
        // KoinContextHandler.get() needs the Koin started just above, so these properties can only
        // be set after startKoin.
        KoinContextHandler.get().setProperty("BASE_URL", BackendSetting.url("https://api.example/prod/"))
        KoinContextHandler.get().setProperty("DEVICE_OS", "ANDROID")
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    @After
    fun stop() {
        // Without this, the next test's startKoin would fail because a global Koin would still be
        // running.
        stopKoin()
        backend.stop()
    }

    /** A signed-in customer asks a sales adviser to call; the lead reaches the sales desk. */
    @Test
    fun leadReachesTheSalesDesk() = runBlocking {
        RegisterLeadUseCase().register(Lead("45678912", DocumentType.DNI, TypeInsurance.HEALTH, name = "Ana", phone = "987654321"))

        // single() also fails the test if the registration stored no lead or more than one.
        val lead = backend.state.list("leads").objs().single()
        assertEquals("SAL", lead.str("grupo"))
        assertEquals("987654321", lead.obj("data").str("telefono"))
    }

    /** The customer renews the health policy; the insurer records it as renewed. */
    @Test
    fun healthPolicyIsRenewed() = runBlocking {
        val user = User("EXT1001", "Ana", "Ruiz", "Diaz", DocumentType.DNI, "45678912", "F", Date(0), "", "ana@mail.test", "987654321", "")
        val policy = Product("AMI", TypeInsurance.HEALTH, name = "Salud", policyNumber = "4201000789")

        RenewalUseCase().renew(policy, user, TypeInsurance.HEALTH)

        // single with a predicate fails if no stored policy, or more than one, has this number.
        val stored = backend.state.list("policies").objs().single { it.str("numeroPoliza") == "4201000789" }
        assertEquals("true", stored.str("renovada"))
    }
}
