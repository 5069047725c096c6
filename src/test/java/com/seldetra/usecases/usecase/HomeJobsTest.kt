package com.seldetra.usecases.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.network.CatalogRemote
import app.network.ReportRemote
import app.network.api.HomeApi
import app.network.api.ProcedureApi
import app.network.api.TripApi
import app.network.TripRemote
import app.security.EncryptedStore
import app.security.FakeAndroidKeyStore
import app.storage.UserStore
import backend.Backend
import com.seldetra.entities.DocumentType
import com.seldetra.entities.ServiceProcess
import com.seldetra.entities.User
import com.seldetra.repository.network.implement.HomeNetwork
import com.seldetra.repository.network.implement.KmPaymentNetwork
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.repository.network.implement.ProcessNetwork
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import u.a.c.a.auth.AuthHeaderInterceptor

/**
 * Home jobs against the backend stand-in, signed in as the seed's first customer (EXT1001: health,
 * vehicle, SOAT, life and home policies, two refunds): use case, network class, Retrofit with the
 * app's auth header interceptor reading the token from EncryptedStore.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private lateinit var backend: Backend
    private lateinit var store: EncryptedStore

    private val user = User("EXT1001", "Ana", "Ruiz", "Diaz", DocumentType.DNI, "45678912", "F", Date(0), "", "ana@mail.test", "987654321", "")

    private val users = object : UserStore {
        override suspend fun saveUser(authUser: User, uid: Boolean) = Unit
        override suspend fun loadUser() = user
        override suspend fun isUserStored() = true
        override suspend fun updateUserToken(newSession: String) = Unit
        override suspend fun getCurrentUser() = user
        override suspend fun isUserLoggedIn() = true
    }

    @Before
    fun signIn() {
        FakeAndroidKeyStore.install()
        backend = Backend().start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        store = EncryptedStore("home_jobs_test", context)
        signInAs("EXT1001")
        val retrofit = Retrofit.Builder().baseUrl(backend.url)
            .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(store, "ANDROID")).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(context)
            modules(module {
                single { retrofit.create(ProcedureApi::class.java) }
                single { retrofit.create(HomeApi::class.java) }
                single<ReportRemote> { ProcessNetwork() }
                single<CatalogRemote> { HomeNetwork() }
                single { retrofit.create(TripApi::class.java) }
                single<TripRemote> { KmPaymentNetwork() }
                single<UserStore> { users }
            })
        }
    }

    private fun signInAs(code: String) =
        store.putString("PREFERENCES_TOKEN", backend.state.openSession(backend.state.userByCode(code)!!).first)

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    /** J16: the dashboard's insurance summary counts the customer's policies and their lines. */
    @Test
    fun dashboardSummarisesThePolicies() = runBlocking {
        val summary = HomeUseCase().fetchInsurance(user.code)

        assertEquals(5, summary.policies.size)
        assertEquals(listOf("VEH", "SOA", "SAL", "VID", "DOM"), summary.acquiredGroups)
    }

    /** J25: a health customer may request a refund and follows the two refunds under way. */
    @Test
    fun proceduresListRequestsAndTracking() = runBlocking {
        val process = ProcessUseCase().search()

        assertEquals(listOf("Reembolso de gastos médicos"), process.requestList.map { it.title })
        val refunds = process.tracingList.single { it.service == ServiceProcess.REFUND }
        assertEquals("Tienes 2 en curso", refunds.subtitle)
    }

    /** J24: the pay-per-km plan shows the kilometres driven out of the plan's. */
    @Test
    fun kmConsumptionOfThePayPerKmPolicy() = runBlocking {
        signInAs("EXT1002")
        val product = Product("2101000999", TypeInsurance.VEHICULAR, groupCode = "VEH", name = "Vehicular por km", proposalId = "PX-7001")

        val plan = KmPaymentUseCase().fetchConsumedKm(product)

        assertEquals("Plan 10000 km", plan.planLabel)
        assertEquals(253.5, plan.discount, 0.001)
        assertEquals("km", plan.unity)
    }
}
