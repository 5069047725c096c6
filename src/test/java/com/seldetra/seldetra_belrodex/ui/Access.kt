package com.seldetra.seldetra_belrodex.ui

import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.User
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the access, profile and support screen tests share. */
object Access {

    /**
     * Logs the seed's first customer in through the app's own log in, which stores the session and
     * the user; [remember] keeps the user for the next log in, as a log in with fingerprint on does.
     */
    fun signIn(remember: Boolean = false): User = runBlocking {
        AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123", notificationsEnabled = remember))
    }

    /**
     * MainActivity as the log in opens it for a customer whose profile is complete, the start's parameters (popups
     * the Home reads) loaded as SplashActivity loads them.
     */
    fun home(): MainActivity {
        runBlocking { ParametersUseCase().loadRemoteParameters() }
        return Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("flagProfile", false).putExtra("loginMode", "Nuevo").putExtra("snackbar_message", "")) as MainActivity
    }

    /** A user's tap: the app's safe-click listeners drop taps within a second of the clock's start or of the last tap. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finger on the middle of [view] as the window shows it, once the user has scrolled it into sight and a second
     * has passed, as [tap]: the touch goes to whatever is drawn there, so a covered view or one with no size misses it.
     * [onTop]: the touch lands on the window that lies on top of the view's screen, a dialog of it over its own window
     * taking it (the screen's own window lies under its others, whatever order they were added in).
     */
    fun touch(view: View, onTop: Boolean = false) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = if (!onTop) view.rootView else WindowManagerGlobal.getInstance().getRootViews((view.rootView.layoutParams as WindowManager.LayoutParams).token)
            .map { it.view }.filter { it.isShown }.sortedBy { (it.layoutParams as WindowManager.LayoutParams).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }.last()
        val at = IntArray(2).also(if (onTop) view::getLocationOnScreen else view::getLocationInWindow)
        if (onTop) IntArray(2).also(root::getLocationOnScreen).forEachIndexed { i, origin -> at[i] -= origin }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
