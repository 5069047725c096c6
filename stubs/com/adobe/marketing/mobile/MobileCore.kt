// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile: MobileCore and
// the extensions ApplicationBase registers; not served by any registry). Plain: the extensions
// register, nothing is tracked or sent.
package com.adobe.marketing.mobile

import android.app.Application

object MobileCore {
    private val core = Core()

    @JvmStatic
    fun setApplication(application: Application) {
    }

    @JvmStatic
    fun trackAction(action: String, contextData: Map<*, *>) {
    }

    @JvmStatic
    fun trackState(state: String, contextData: Map<*, *>) {
    }

    // trackAction (short name)
    @JvmStatic
    fun e(action: String, contextData: Map<*, *>) {
    }

    // trackState (short name)
    @JvmStatic
    fun f(state: String, contextData: Map<*, *>) {
    }

    // the core the extensions register with
    @JvmStatic
    fun b(): Core? = core

    // start; the start callback is not called
    @JvmStatic
    fun d(callback: Any) {
    }

    class Core {
        @JvmField
        val a = EventHub()
    }

    class EventHub
}

enum class LoggingMode { DEBUG }

object Log {
    @JvmField
    var b: LoggingMode? = null
}

object Analytics {
    @JvmStatic
    fun a() {
    }
}

object Target {
    @JvmStatic
    fun a() {
    }
}

object Griffon {
    @JvmStatic
    fun g() {
    }
}

class UserprofileModuleDetails
class LifecycleModuleDetails
class SignalModuleDetails

class UserProfileCore(hub: MobileCore.EventHub, details: UserprofileModuleDetails)
class IdentityCore(hub: MobileCore.EventHub)
class LifecycleCore(hub: MobileCore.EventHub, details: LifecycleModuleDetails)
class SignalCore(hub: MobileCore.EventHub, details: SignalModuleDetails)

class InvalidInitException : Exception()
