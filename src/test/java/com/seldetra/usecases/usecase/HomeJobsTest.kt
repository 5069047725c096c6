package com.seldetra.usecases.usecase

import com.seldetra.seldetra_belrodex.Screens
import android.app.Application
import android.net.NetworkCapabilities
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Product
import com.seldetra.entities.ServiceProcess
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.repository.local.database.di.dataBaseModule
import com.seldetra.repository.local.sharedpreference.di.preferencesModule
import com.seldetra.repository.network.di.networkModule
import com.seldetra.repository.network.di.retrofitModule
import com.seldetra.seldetra_belrodex.BackendSetting
import com.seldetra.usecases.di.UseCaseModuleLambda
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
 * Home jobs against the backend stand-in through the use cases and the data layer's Koin modules,
 * signed in by the app's log in: the seed's first customer (EXT1001: health, vehicle, SOAT, life
 * and home policies, two refunds) or, for the pay-per-km plan, the second.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeJobsTest {

    private lateinit var backend: Backend
    private lateinit var user: User

    @Before
    fun signIn() {
        FakeAndroidKeyStore.install()
        backend = Backend().start()
        Screens.online()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(retrofitModule, networkModule, module(moduleDeclaration = UseCaseModuleLambda.instance), preferencesModule, dataBaseModule))
        }
        KoinContextHandler.get().setProperty("BASE_URL", BackendSetting.url("https://api.example/prod/"))
        KoinContextHandler.get().setProperty("DEVICE_OS", "ANDROID")
        signInAs(Account("45678912", DocumentType.DNI, "Clave123"))
    }

    private fun signInAs(account: Account) = runBlocking { user = AuthUseCase().login(account) }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    /** The dashboard's insurance summary counts the customer's policies and their lines. */
    @Test
    fun dashboardSummarisesThePolicies() = runBlocking {
        val summary = HomeUseCase().fetchInsurance(user.code)

        assertEquals(5, summary.policies.size)
        assertEquals(listOf("VEH", "SOA", "SAL", "VID", "DOM"), summary.acquiredGroups)
    }

    /** A health customer may request a refund and follows the two refunds under way. */
    @Test
    fun proceduresListRequestsAndTracking() = runBlocking {
        val process = ProcessUseCase().search()

        assertEquals(listOf("Reembolso de gastos médicos"), process.requestList.map { it.title })
        val refunds = process.tracingList.single { it.service == ServiceProcess.REFUND }
        assertEquals("Tienes 2 en curso", refunds.subtitle)
    }

    /** The pay-per-km plan shows the kilometres driven out of the plan's. */
    @Test
    fun kmConsumptionOfThePayPerKmPolicy() = runBlocking {
        signInAs(Account("001234567", DocumentType.CE, "Clave456"))
        val product = Product("2101000999", TypeInsurance.VEHICULAR, groupCode = "VEH", name = "Vehicular por km", proposalId = "PX-7001")

        val plan = KmPaymentUseCase().fetchConsumedKm(product)

        assertEquals("Plan 10000 km", plan.planLabel)
        assertEquals(253.5, plan.discount, 0.001)
        assertEquals("km", plan.unity)
    }
}
