package com.seldetra.usecases.usecase.sales

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.data.source.DocumentDataSource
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
import com.seldetra.entities.TypeInsurance
import com.seldetra.repository.local.sharedpreference.implement.AuthSharedPreference
import com.seldetra.repository.network.implement.sales.LeadRepositoryNetwork
import kotlinx.coroutines.runBlocking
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

/**
 * Purchase jobs against the backend stand-in, for a signed-in customer: use case, network class
 * and the app's preferences store on the encrypted store, Retrofit on the stand-in's address.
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
        val retrofit = Retrofit.Builder().baseUrl(backend.url)
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(context)
            modules(module {
                single { store }
                single { retrofit.create(SalesLeadApi::class.java) }
                single<PreferencesStore> { AuthSharedPreference() }
                single<DocumentDataSource> { LeadRepositoryNetwork() }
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
}
