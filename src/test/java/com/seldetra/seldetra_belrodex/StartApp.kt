package com.seldetra.seldetra_belrodex

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import app.security.FakeAndroidKeyStore
import com.facebook.internal.FacebookInitProvider
import com.squareup.picasso.PicassoProvider
import backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * The start command (`mvn -B test -Pstart`, see the README): starts the backend stand-in, boots
 * the application and the launcher SplashActivity, follows the screens the app opens by itself,
 * prints each one (its Activity and the texts shown) and saves it as target/screens/NN-Name.png.
 * It launches twice: a first run (Splash to Welcome), then a returning start (Splash to Login,
 * the welcome flag being set by the first). Its name keeps it out of the plain `mvn test` run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ApplicationBase::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    companion object {
        const val SPLASH = "com.seldetra.seldetra_belrodex.ui.splash.SplashActivity"
        lateinit var backend: Backend

        // Before the application is created, so that it reads the stand-in's address.
        @BeforeClass @JvmStatic fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }
        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("backend stand-in: ${backend.url}")
        println("application: ${app.javaClass.name}")
        Screens.providers()
        Screens.online()
        for (run in listOf("first run", "returning start")) {
            println("== $run")
            var intent: Intent? = Intent().setClassName(app, SPLASH)
            while (intent != null) {
                val activity = Screens.open(intent) ?: break
                intent = Screens.next()
                show(activity)
            }
        }
    }

    private fun show(activity: Activity) {
        val name = activity.javaClass.simpleName
        println("-- screen: ${activity.javaClass.name}")
        Screens.texts(activity.window.decorView).forEach { println("   $it") }
        save(activity.window.decorView, name)
        ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView?.let {
            println("   dialog:")
            Screens.texts(it).forEach { text -> println("     $text") }
            save(it, "$name-dialog")
        }
    }

    private fun save(view: View, name: String) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }
}

/** Opens the app's screens the way it opens them itself, for the start command and the tests. */
object Screens {

    /** Creates and shows the Activity the intent names, or says why it can't. */
    fun open(intent: Intent): Activity? {
        val name = intent.component?.className
        val type = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("-- $name is not in the build yet (it stands in src/pending/java)")
            return null
        }
        return try {
            Robolectric.buildActivity(type, intent).setup().get().also { idle() }
        } catch (e: Throwable) {
            println("-- $name failed to start: $e")
            e.cause?.let { println("   caused by: $it") }
            null
        }
    }

    /** The next Activity the app starts by itself within the time given, running its main looper and background work. */
    fun next(millis: Long = 5000): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts the content providers the manifest declares (WorkManager's, Picasso's and the Facebook
     * SDK's initialisers), as the device does when the app's process starts; Robolectric leaves them out.
     * The process is named after the package, as on a device: WorkManager runs work only in the app's own process.
     * Like a new process, it holds no WorkManager (nor its trackers, nor the record of initialisers run, nor FileProvider's
     * roots, read from an earlier test's files dirs) of an earlier test's application, which Robolectric keeps in these static fields.
     */
    fun providers() {
        RuntimeEnvironment.getApplication().run { applicationInfo.processName = packageName }
        listOf(WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            Trackers::class.java to "sInstance", AppInitializer::class.java to "sInstance")
            .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.seldetra.seldetra_belrodex.androidx-startup")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.seldetra.seldetra_belrodex.com.squareup.picasso")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.seldetra.seldetra_belrodex.FacebookInitProvider")
    }

    /**
     * Gives the host an active network with internet access, which the app checks before each request, validated
     * as a device reports it once it reaches the internet (WorkManager's network constraint waits for that).
     */
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
    }

    /** Lets the app run until the condition holds (20 s at most: a loaded machine runs the app slower), and asserts it. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
        assertTrue(condition())
    }

    /**
     * Lets the app run, its clock going on (the work waits its delay on it), until the work it queued for each of
     * [workers] has succeeded (WorkManager tags it with the worker's class name); 10 s at most, and asserts it.
     */
    fun worked(vararg workers: Class<*>) {
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        fun done() = workers.all { worker -> work.getWorkInfosByTag(worker.name).get().any { it.state == WorkInfo.State.SUCCEEDED } }
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertTrue(done())
    }

    /** The first view in the tree, depth first, that has a click listener. */
    fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    /** The texts shown in a view tree, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter(String::isNotEmpty)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
