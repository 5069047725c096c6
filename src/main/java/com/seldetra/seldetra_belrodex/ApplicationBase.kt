/*
 * Starts the app's process-wide services in a fixed order inside Application.onCreate: the
 * Dynatrace agent, then Koin dependency injection, the Adobe Experience Platform extensions, the
 * Dynatrace privacy options and a separate Koin application for the AWS signature SDK. The
 * Dynatrace step builds an agent configuration from a vendor key and a beacon URL, then starts the
 * agent behind one-shot flags, so later calls skip that work. The Koin step puts the app, payment
 * and biometric modules into one global context and then sets the runtime properties. Any Adobe
 * registration failure is caught, so the steps after it still run.
 */
package com.seldetra.seldetra_belrodex

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Griffon
import com.adobe.marketing.mobile.IdentityCore
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.LifecycleCore
import com.adobe.marketing.mobile.LifecycleModuleDetails
import com.adobe.marketing.mobile.Log
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.SignalCore
import com.adobe.marketing.mobile.SignalModuleDetails
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfileCore
import com.adobe.marketing.mobile.UserprofileModuleDetails
import com.dynatrace.android.agent.conf.AgentMode
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.InstrumentationFlavor
import com.dynatrace.android.callback.CallbackCore
import com.priviria.awssignature.SignatureKoinSetup
import com.seldetra.biometric.di.BiometricModuleInjection
import com.seldetra.biometric.domain.di.biometricUseCaseModule
import com.seldetra.biometric.repository.network.di.biometricNetworkModule
import com.seldetra.biometric.repository.network.di.biometricRetrofitModule
import com.seldetra.payment.repository.network.di.networkPaymentModule
import com.seldetra.payment.repository.network.di.retrofitModulePayment
import com.seldetra.payment.usecases.di.useCaseModulePayment
import com.seldetra.payment.viewmodel.di.viewModelModulePayment
import com.seldetra.repository.local.database.di.dataBaseModule
import com.seldetra.repository.local.file.di.fileModule
import com.seldetra.repository.local.sharedpreference.di.preferencesModule
import com.seldetra.repository.network.di.firebaseDatabaseModule
import com.seldetra.repository.network.di.networkModule
import com.seldetra.repository.network.di.retrofitModule
import com.seldetra.seldetra_belrodex.di.applicationModule
import com.seldetra.seldetra_belrodex.di.viewModelModule
import com.seldetra.usecases.di.UseCaseModuleLambda
import java.util.regex.Pattern
import lib.aws.signature.SignatureKoinContext
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import u.f.a.a.b
import u.f.a.a.j
import u.f.a.a.q
import u.f.a.a.s
import u.f.a.a.u_2
import u.f.a.a.AgentConfiguration
import u.f.a.a.PrivacyOptions
import u.f.a.d.h

class ApplicationBase : Application() {
    /**
     * Feeds the application id at configuration time. The value is transformed and URL-encoded
     * first, not passed as is.
     */
    private val vendorKey = "YOUR_DYNATRACE_APP_ID"
    /**
     * Parsed in onCreate into the beacon endpoint. If it does not match the pattern, no
     * configuration is built from it.
     */
    private val beaconUrl = "https://beacon.example:443/mbeacon/YOUR_DYNATRACE_ENVIRONMENT_ID"

    override fun onCreate() {
        // Dynatrace agent configuration
        val agentMode = AgentMode.SAAS
        // An empty entry list gives null for listedEntries, so entries falls back to this empty
        // array. A non-empty list is passed on as a typed array.
        val emptyEntries = arrayOf<String>()
        val entryList = ArrayList<String>()
        val size = entryList.size
        // Stays null unless the beacon URL parses. The startup block can then still use a
        // configuration already held in b.n.h.
        var configuration: AgentConfiguration? = null
        val listedEntries: Array<String>? = if (size > 0) {
            entryList.toTypedArray()
        } else {
            null
        }
        val entries = listedEntries ?: emptyEntries
        val flavor = InstrumentationFlavor.PLAIN
        // The groups are an optional http or https scheme, a host with optional user-info and
        // optional numeric port, and the path up to the first whitespace or question mark. The
        // path must come after a slash or at the end of the input.
        val matcher = Pattern.compile("^(https?://)?([^\\s/\$.?#](?::?[^\\s?]*\\@)?[^\\s/:?]*(?::[\\d]+)?)(?:/|\$)([^\\s?]*)")
            .matcher(beaconUrl)
        matcher.find()
        val beaconEndpoint: String? = if (matcher.matches()) {
            val scheme = matcher.group(1)
            val host = matcher.group(2)
            val path = matcher.group(3)
            // Both host and path must be non-empty. A URL with no path after the host therefore
            // produces no endpoint and no configuration.
            if (host != null && host.isNotEmpty() && (path != null && path.isNotEmpty())) {
                val builder = StringBuilder()
                builder.append(scheme ?: "https://")
                builder.append(host)
                if (path.isNotEmpty()) {
                    builder.append("/")
                    if (path.endsWith("/")) {
                        builder.append(path, 0, path.length - 1)
                    } else {
                        builder.append(path)
                    }
                }
                builder.toString()
            } else {
                null
            }
        } else {
            null
        }
        if (beaconEndpoint != null) {
            // Underscores in the derived id are percent-encoded as %5F before the id is placed
            // into the configuration.
            val applicationId = u.f.a.a.i0.a.k(u.f.a.a.i0.a.i(vendorKey, 250))
                .replace("_", "%5F")
            configuration = AgentConfiguration(applicationId, beaconEndpoint, agentMode, true, null, null, 500, 60000, true, true, true, true, true, entries, false, false,
                false, true, null, true, false, flavor, null)
        }

        // Dynatrace agent startup
        val applicationContext: Context? = getApplicationContext()
        // getAndSet returns the previous value, so only the first caller in the process sees false
        // and runs this block.
        if (!CallbackCore.a_4.getAndSet(true)) {
            // A configuration already held in b.n.h takes precedence over the one built above.
            val startupConfiguration = b.n.h ?: configuration
            if (startupConfiguration != null) {
                // Setting s.b here enables the log calls guarded by s.b further down.
                if (startupConfiguration.q) {
                    s.b = true
                }
                CallbackCore.c_3 = startupConfiguration
                if (!startupConfiguration.s && s.b) {
                    u.f.a.a.i0.a.l("caa-aCallbackCore",
                        StringBuilder().append("Runtime properties: ").append(CallbackCore.c_3.toString()).toString())
                }
                if (u.f.a.a.i0.a.c(applicationContext)) {
                    CallbackCore.b_4 = applicationContext
                    val callbackConfiguration = CallbackCore.c_3
                    if (callbackConfiguration.s) {
                        if (applicationContext != null) {
                            val agentContext = applicationContext.applicationContext
                            if (u.f.a.a.i0.a.c(agentContext)) {
                                // Finds the name of the current process by matching its pid among
                                // the running app processes. If no entry matches, processName
                                // stays null and startup continues.
                                val myPid = android.os.Process.myPid()
                                val activityManager = agentContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                                var processName: String? = null
                                if (activityManager != null) {
                                    val runningAppProcesses = activityManager.runningAppProcesses
                                    if (runningAppProcesses != null) {
                                        for (info in runningAppProcesses) {
                                            if (info.pid == myPid) {
                                                processName = info.processName
                                                break
                                            }
                                        }
                                    }
                                }
                                // The agent is not started inside the replay service process
                                if (processName == null || !processName.contains(":dynatrace_replay_service")) {
                                    // The lock and the q.c check together allow the call below to
                                    // complete only once. q.c is set only after j.l returns
                                    // without throwing, so a failed attempt leaves q.c false and a
                                    // later call can try again.
                                    synchronized(q.b_4) {
                                        if (!q.c.get()) {
                                            try {
                                                j.l(agentContext, callbackConfiguration)
                                                q.c.set(true)
                                            } catch (e: Exception) {
                                                if (s.b) {
                                                    u.f.a.a.i0.a.m(q.a_4, "unable to start agent", e)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // b(...) runs only while agentCore.g is still null, with the configuration and
                    // context stored just above.
                    val agentCore = b.n
                    if (agentCore.g == null) {
                        agentCore.b(CallbackCore.c_3, CallbackCore.b_4)
                    }
                    if (CallbackCore.c_3.j) {
                        val sessionTracker = j.b_4
                        val clock = u_2.c
                        if (sessionTracker.b != null) {
                            val measurementFactory = u.f.a.a.g0.b(clock)
                            val firstMeasurement = measurementFactory.a()
                            val secondMeasurement = measurementFactory.a()
                            // A null or empty b.l becomes the literal string "null", so the action
                            // below always gets a name.
                            var actionName = b.l
                            if (actionName == null || actionName.isEmpty()) {
                                actionName = "null"
                            }
                            val lifecycleTracker = sessionTracker.b
                            val tracerFactory = lifecycleTracker.b_4
                            val action = h.a(tracerFactory.a.a(actionName), firstMeasurement)
                            val actionWrapper = u.f.a.d.e(action)
                            action.C(5000)
                            val lifecycleAction = u.f.a.d.d(actionName, actionWrapper, lifecycleTracker)
                            lifecycleAction.u_3.a.k(lifecycleAction)
                            j.g.a(lifecycleAction)
                            // The startup state holds the action name, the second measurement and
                            // both action objects. It is assigned to lifecycleTracker.g before the
                            // activity callbacks are registered.
                            val startupState = u.f.a.c.d.b.b_2()
                            startupState.a = actionName
                            startupState.b = secondMeasurement
                            startupState.d = actionWrapper
                            startupState.e = lifecycleAction
                            lifecycleTracker.g = startupState
                            lifecycleTracker.f.registerActivityLifecycleCallbacks(lifecycleTracker.e)
                        }
                    }
                }
            }
        }

        // The base Application.onCreate runs only after all of the agent work above.
        super.onCreate()

        // Koin startup
        // Only one global Koin context may exist per process. A second start throws here instead
        // of replacing it. The modules are declared only after the application is attached to the
        // global context, so the loadKoinModules calls inside reach it. Eager instances are
        // created after the declaration, timed only when the logger accepts DEBUG.
        startKoin {
            // With Level.NONE the logger never accepts DEBUG. Under the rule stated above, eager
            // instance creation is not timed.
            androidLogger(Level.NONE)
            // Registers this Application as the Context that the modules' definitions can resolve.
            androidContext(this@ApplicationBase)
            // The use cases come from UseCaseModuleLambda, the fuller of the two use case modules.
            modules(
                listOf(
                    retrofitModule,
                    fileModule,
                    networkModule,
                    module(moduleDeclaration = UseCaseModuleLambda.instance),
                    viewModelModule,
                    applicationModule,
                    preferencesModule,
                    dataBaseModule,
                    firebaseDatabaseModule
                )
            )
            // The payment modules are added to the same global context after the core modules.
            loadKoinModules(
                listOf(
                    retrofitModulePayment,
                    networkPaymentModule,
                    useCaseModulePayment,
                    viewModelModulePayment
                )
            )
            // The biometric modules are loaded before the BiometricModuleInjection.init call
            // below, which runs inside the same start block.
            loadKoinModules(
                listOf(
                    biometricRetrofitModule,
                    biometricNetworkModule,
                    biometricUseCaseModule
                )
            )
            BiometricModuleInjection.init()
        }

        // The properties are set only after startKoin returns. Eager instances created during
        // startup therefore cannot read them, and only definitions resolved from this point on see
        // them.
        val koin = getKoin()
        koin.setProperty("BASE_URL", BackendSetting.url("https://api.example/prod/"))
        koin.setProperty("DEVICE_OS", "ANDROID")
        koin.setProperty("FB_INDICATORS", "prod-indicators")
        koin.setProperty("FB_COORDINATORS", "prod-coordinates")
        koin.setProperty("FB_LOCATIONS", "prod-locations")

        // Adobe Experience Platform extensions
        try {
            // The Application is given to MobileCore before any extension is registered or the
            // core is started.
            MobileCore.setApplication(this)
            Log.b = LoggingMode.DEBUG
            Analytics.a()
            Target.a()
            Griffon.g()
            // Each registration fetches MobileCore.b() again. A null result or a constructor
            // exception becomes InvalidInitException, which the outer catch absorbs. Any such
            // exception skips the remaining registrations and the start call at the end of the
            // block.
            val userProfileCore = MobileCore.b() ?: throw InvalidInitException()
            try {
                UserProfileCore(userProfileCore.a, UserprofileModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            val identityCore = MobileCore.b() ?: throw InvalidInitException()
            try {
                IdentityCore(identityCore.a)
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            val lifecycleCore = MobileCore.b() ?: throw InvalidInitException()
            try {
                LifecycleCore(lifecycleCore.a, LifecycleModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            val signalCore = MobileCore.b() ?: throw InvalidInitException()
            try {
                SignalCore(signalCore.a, SignalModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            // Starts the core; its callback has nothing further to configure.
            MobileCore.d { _: Any? -> }
        } catch (e: Exception) {
        }

        // Dynatrace user privacy options
        j.c()
        // The options request the USER_BEHAVIOR collection level and are built by a() after both
        // settings are made.
        val privacyBuilder = PrivacyOptions.b()
        privacyBuilder.b(DataCollectionLevel.USER_BEHAVIOR)
        privacyBuilder.b = true
        val privacyOptions = privacyBuilder.a()
        // Nothing is written unless q.c is set and b.n.h.t is true. Even then, the new options
        // must differ from the ones currently in effect. Because q.c.get() already passed on the
        // left, the inner conditional normally compares against the options read through
        // u.f.a.a.c0.b.a().
        if (q.c.get() && (b.n.h.t && privacyOptions != (if (!q.c.get()) u.f.a.a.z.d.b.a else u.f.a.a.c0.b.a().k.a))) {
            // The three values are written under fixed keys. apply() commits them to memory at
            // once and writes them to disk in the background.
            b.n.d.a_4.edit().putBoolean("DTXOptInCrashes", privacyOptions.b).putString("DTXDataCollectionLevel", privacyOptions.a_4.name)
                .putBoolean("DTXCrashReplayOptedIn", privacyOptions.c).apply()
            j.g()
            j.k(true, u.f.a.a.z.d(privacyOptions))
        }

        // AWS signature setup
        synchronized(SignatureKoinContext) {
            // The SDK's Koin application is assigned while holding its context.
            SignatureKoinContext.koinApplication = koinApplication(SignatureKoinSetup(this, BackendSetting.url("https://cognito-identity.us-east-1.amazonaws.com")))
        }
    }
}
