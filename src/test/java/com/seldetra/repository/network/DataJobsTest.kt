/*
 * Runs the use cases against a Backend started for each test, with Koin holding the Retrofit,
 * network, use-case, preferences and database modules. It checks both what the calls return and
 * what they leave in the stores. Order in start matters. The fake key store comes before Koin
 * because the preferences need its keys, and the network is marked online because the app checks
 * it before requests. BASE_URL and DEVICE_OS are set after startKoin but before any test resolves
 * the network classes. stop tears down Koin and then the Backend.
 */
package com.seldetra.repository.network

import app.assistance.sel.question.encryptPassword
import com.seldetra.seldetra_belrodex.Screens
import android.app.Application
import android.net.NetworkCapabilities
import app.network.ProfileRemote
import app.storage.PreferencesStore
import app.storage.RecordStore
import app.storage.UserStore
import backend.Backend
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.repository.local.database.di.dataBaseModule
import com.seldetra.repository.local.sharedpreference.di.preferencesModule
import com.seldetra.repository.network.di.networkModule
import com.seldetra.repository.network.di.retrofitModule
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.BackendSetting
import app.security.FakeAndroidKeyStore
import com.seldetra.usecases.di.UseCaseModuleLambda
import com.seldetra.usecases.usecase.AccountUseCase
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import com.seldetra.usecases.usecase.ProfileUseCase
import com.seldetra.usecases.usecase.QuestionUseCase
import com.seldetra.usecases.usecase.RegionUseCase
import app.insurance.response.BannerResponse
import app.model.Result
import app.products.api.ProductApi
import app.response.BaseResponse
import app.store.StoreInsuranceResponse
import com.seldetra.entities.com.seldetra.entities.PersonIdentityDocument
import com.seldetra.repository.network.implement.sales.nbo.StoreRepositoryNetwork
import com.seldetra.usecases.usecase.CsatUseCase
import com.seldetra.usecases.util.UnAuthorizedException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.core.context.loadKoinModules
import retrofit2.Response
import soat.lead.request.UserRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
 * The data layer's jobs through the use cases and the data layer's Koin modules (Retrofit, network
 * classes, encrypted preferences, Room) against the backend stand-in: start parameters, log in,
 * session renewal, registration, profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataJobsTest {

    private lateinit var backend: Backend

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        // A new Backend for each test, so changes one test makes, such as maintenance or a
        // registered user, don't reach the next.
        backend = Backend().start()
        Screens.online()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // UseCaseModuleLambda.instance is a module declaration, so it is wrapped into a module
            // here.
            modules(listOf(retrofitModule, networkModule, module(moduleDeclaration = UseCaseModuleLambda.instance), preferencesModule, dataBaseModule))
        }
        // The base URL goes through BackendSetting.url rather than being used as written.
        KoinContextHandler.get().setProperty("BASE_URL", BackendSetting.url("https://api.example/prod/"))
        KoinContextHandler.get().setProperty("DEVICE_OS", "ANDROID")
    }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    private inline fun <reified T> get(): T = KoinContextHandler.get().get()

    @Test
    fun loginKeepsTheTokenThatLaterCallsCarry() = runBlocking {
        val user = AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123", notificationsEnabled = true))

        assertEquals("Ana", user.name)
        // The login also stored the user, which is read back here from the store.
        assertEquals("Ana", get<UserStore>().loadUser().name)
        // The profile path answers only a request that carries the session's token.
        assertEquals("ana.torres@correo.example", get<ProfileRemote>().fetchProfile(user)!!.email)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheBackendsMessage() = runBlocking {
        try {
            // A known account with the wrong password.
            AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave999"))
            fail("a wrong password must be refused")
        } catch (refused: ApiException) {
            // The Backend's error code and message arrive unchanged in the exception.
            assertEquals(10111, refused.code)
            assertEquals("Revisa tu contraseña e inténtalo otra vez. Al tercer intento fallido bloquearemos tu cuenta.", refused.mMessage)
        }
        // A refused login stores neither a token nor a user.
        assertEquals("", get<PreferencesStore>().accessToken)
        assertFalse(get<UserStore>().isUserStored())
    }

    @Test
    fun profileShowsTheNamesOfItsStoredRegions() = runBlocking {
        AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123"))
        // Fills the region stores first, because the profile's names are read from the stored
        // regions.
        RegionUseCase().run { loadRegions("profile"); loadVia() }

        val profile = ProfileUseCase().fetchProfile("profile")
        // Department, province and district, in that order.
        assertEquals(listOf("Lima", "Lima", "Miraflores"), listOf(profile.department.name, profile.province.name, profile.district.name))
    }

    @Test
    fun refusedTokenIsRenewedAndTheCallRunsAgain() = runBlocking {
        AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456"))
        RegionUseCase().run { loadRegions("profile"); loadVia() }
        // Plants a token the Backend refuses; the assertions below read it back as accessToken.
        get<PreferencesStore>().saveUserName("expired-token")

        // The profile comes back only if the 401 led to a renewal and the call ran again, and the
        // token then differs from the planted one.
        assertEquals("luis.quispe@correo.example", ProfileUseCase().fetchProfile("profile").email)
        assertNotEquals("expired-token", get<PreferencesStore>().accessToken)
        // So is the CSAT's close, refused with 401 like the profile.
        get<PreferencesStore>().saveUserName("expired-token")
        // The same renewal must cover a call whose result is a Boolean.
        assertTrue(CsatUseCase().close(10003))
        assertNotEquals("expired-token", get<PreferencesStore>().accessToken)
    }

    @Test
    fun storeCallsRefusedForAnExpiredSessionSaySo() = runBlocking {
        // A 401 as the server sends it over HTTP/2, with no status message.
        fun <T> expired() = Response.error<T>("{}".toResponseBody(), okhttp3.Response.Builder().request(Request.Builder().url("https://api.example/").build())
            .protocol(Protocol.HTTP_2).code(401).message("").build())
        // override = true replaces the ProductApi that the network module declared.
        loadKoinModules(module(override = true) { single<ProductApi> { object : ProductApi {
            override suspend fun listProducts() = expired<BaseResponse<StoreInsuranceResponse>>()
            override suspend fun listBanners(userRequest: UserRequest) = expired<BaseResponse<BannerResponse>>()
        } } })

        val store = StoreRepositoryNetwork()
        // Each call returns a Result.Error that holds UnAuthorizedException rather than throwing;
        // the casts fail the test if anything else comes back.
        assertTrue((store.fetchIdentityDocument(PersonIdentityDocument(DocumentType.DNI, "45678912", "1")) as Result.Error).error is UnAuthorizedException)
        assertTrue((store.fetchDocuments() as Result.Error).error is UnAuthorizedException)
    }

    @Test
    fun personWithoutAccountAnswersTheQuestionsRegistersAndLogsIn() = runBlocking {
        // Starts the registration flow for a document that has no account yet.
        AccountUseCase().validateUser(Account("41234567", DocumentType.DNI), "")
        val questions = ArrayList(QuestionUseCase().loadQuestions("1"))
        // Marks one answer per question by its description; first throws if an expected answer is
        // missing.
        questions[0].answers.first { it.descripcion == "1965" }.selected = true
        questions[1].answers.first { it.descripcion == "Claro" }.selected = true
        assertTrue(QuestionUseCase().sendAnswer(1, questions))

        // Registration gets only the password, encrypted with encryptPassword, while the login
        // after it sends the plain one.
        AccountUseCase().registerUser(Account(password = "Clave789".encryptPassword()))
        assertEquals("Rosa", AuthUseCase().login(Account("41234567", DocumentType.DNI, "Clave789")).name)
    }

    @Test
    fun startParametersAreStoredForTheSession() = runBlocking {
        // Loading the parameters stores the popup record they bring, which is read back below.
        ParametersUseCase().loadRemoteParameters()

        val stored = get<RecordStore>().loadRecord()!!
        assertEquals(5L, stored.delaySeconds)
        assertTrue(stored.shown)
    }

    @Test
    fun maintenanceAnnouncedByTheVersionCallReachesTheApp() = runBlocking {
        // Puts the Backend into maintenance, so the version call's answer reports it.
        backend.setMaintenance(true)

        val parameters = ParametersUseCase().loadApplicationProperties(1)
        assertTrue(parameters.isMaintenance)
        assertEquals("Estamos en mantenimiento", parameters.titleMaintenanceFirst)
    }
}
