package com.seldetra.usecases.usecase.sales

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.data.source.DocumentDataSource
import app.network.ProductRemote
import app.network.api.RenewalApi
import app.renewal.lead.Lead
import app.sales.api.SalesLeadApi
import app.security.EncryptedStore
import app.security.FakeAndroidKeyStore
import app.storage.PreferencesStore
import backend.Backend
import backend.obj
import backend.objs
import backend.str
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.repository.network.implement.RenewalNetwork
import com.seldetra.usecases.usecase.RenewalUseCase
import java.util.Date
import com.seldetra.repository.local.sharedpreference.implement.AuthSharedPreference
import com.seldetra.repository.network.implement.sales.LeadRepositoryNetwork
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
 * Purchase jobs against the backend stand-in, signed in as the seed's first customer (EXT1001,
 * health policy 4201000789): use case, network class, the app's preferences store on the encrypted
 * store, Retrofit with the app's auth header interceptor on the stand-in's address.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {

    private lateinit var backend: Backend

    @Before
    fun signIn() {
        FakeAndroidKeyStore.install()
        backend = Backend().start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val store = EncryptedStore("purchase_jobs_test", context)
        store.putString("PREFERENCES_DIGITAL_ID", "digital-id")
        store.putString("PREFERENCES_TOKEN", backend.state.openSession(backend.state.userByCode("EXT1001")!!).first)
        val retrofit = Retrofit.Builder().baseUrl(backend.url)
            .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(store, "ANDROID")).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(context)
            modules(module {
                single { store }
                single { retrofit.create(SalesLeadApi::class.java) }
                single<PreferencesStore> { AuthSharedPreference() }
                single<DocumentDataSource> { LeadRepositoryNetwork() }
                single { retrofit.create(RenewalApi::class.java) }
                single<ProductRemote> { RenewalNetwork() }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    /** J37: a signed-in customer asks a sales adviser to call; the lead reaches the sales desk. */
    @Test
    fun leadReachesTheSalesDesk() = runBlocking {
        RegisterLeadUseCase().register(Lead("45678912", DocumentType.DNI, TypeInsurance.HEALTH, name = "Ana", phone = "987654321"))

        val lead = backend.state.list("leads").objs().single()
        assertEquals("SAL", lead.str("grupo"))
        assertEquals("987654321", lead.obj("data").str("telefono"))
    }

    /** J41: the customer renews the health policy; the insurer records it as renewed. */
    @Test
    fun healthPolicyIsRenewed() = runBlocking {
        val user = User("EXT1001", "Ana", "Ruiz", "Diaz", DocumentType.DNI, "45678912", "F", Date(0), "", "ana@mail.test", "987654321", "")
        val policy = Product("AMI", TypeInsurance.HEALTH, name = "Salud", policyNumber = "4201000789")

        RenewalUseCase().renew(policy, user, TypeInsurance.HEALTH)

        val stored = backend.state.list("policies").objs().single { it.str("numeroPoliza") == "4201000789" }
        assertEquals("true", stored.str("renovada"))
    }
}
