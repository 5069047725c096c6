package com.seldetra.seldetra_belrodex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.animation.AnimationUtils
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Health-job screen tests: the app's own log in for the seed's first customer, and waits on a screen's texts. */
object HealthSession {

    /**
     * Online, signed in as the seed's first customer. The choreographer is paused: unpaused,
     * Robolectric runs each frame as soon as it is asked for, and a shimmer's endless animation
     * (shown while a screen loads) would keep the main looper busy for ever; paused, frames run
     * as the clock is advanced.
     */
    fun begin(): User {
        Screens.online()
        ShadowChoreographer.setPaused(true)
        // Each test's clock starts afresh, but the animation clock (AnimationUtils, per thread) keeps the last time an
        // earlier test read from it: read it now, or a smooth scroll (a pager's, a list's) stands still and takes the touch.
        AnimationUtils.currentAnimationTimeMillis()
        return runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    /** Opens the screen [type] with the extras [extras] puts, as its caller does. */
    fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).apply(extras)
        @Suppress("UNCHECKED_CAST")
        return Screens.open(intent) as T? ?: throw AssertionError("${type.simpleName} did not start")
    }

    /** InsuranceActivity for the policy that [pick] takes from [user]'s insurances, opened as InsuranceFragment opens it. */
    fun policy(user: User, pick: (List<Product>) -> Product): InsuranceActivity {
        val product = pick(runBlocking { InsuranceUseCase().loadInsurances(emptyList()).first.flatMap { it.products } })
        return open(InsuranceActivity::class.java) {
            putExtra("INSPECCIÓN_PENDIENTE_STATE", product.cancelable)
            putExtra("INSURANCE_PRODUCT", product)
            putExtra("USER_DIGITAL_ID", user.digitalId)
            putExtra("User", user)
        }
    }

    /** Lets [millis] of the app's time pass (the app's buttons ignore a tap within a second of the last). */
    fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The texts of [activity] once [text] is among them (the answer comes from the stand-in on a background thread). */
    fun waitFor(activity: Activity, text: String, millis: Long = 20000): List<String> {
        val end = System.currentTimeMillis() + millis
        while (true) {
            pass(20)
            val texts = Screens.texts(activity.window.decorView)
            if (texts.any { text in it }) return texts
            if (System.currentTimeMillis() > end) throw AssertionError("\"$text\" not shown in ${activity.javaClass.simpleName}: $texts")
            Thread.sleep(30)
        }
    }

    /** The next Activity the app starts within [millis] of its time, which passes (some starts follow a delayed message). */
    fun next(millis: Long = 5000): Intent? {
        repeat((millis / 100).toInt()) {
            pass(100)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
