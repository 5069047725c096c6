package com.seldetra.seldetra_belrodex

import android.app.Application
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The application Robolectric boots, in place of the manifest's ApplicationBase, for a test that
 * names none (it looks for Test<name> first): a plain one, as such tests had before the manifest
 * named ApplicationBase, whose Koin, if the test started one, is stopped after it. Tests of the
 * app's jobs ask for the app itself with @Config(application = ApplicationBase::class).
 */
class TestApplicationBase : Application(), TestLifecycleApplication {
    override fun beforeTest(method: Method) = Unit
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) = stopKoin()
}
