/*
 * Completion listener for a ReviewInfo task. When the task's e() check passes, it takes the
 * ReviewInfo from d() and starts PlayCoreDialogWrapperActivity. The intent carries the
 * confirmation intent, the window's system UI visibility flags, and a result receiver built from
 * the review manager's b field and a new m<Void>.
 */
package app.main.ui

import android.content.Intent
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import u.i.a.f.a.g.m
import u.i.a.f.a.g.p

class ReviewCompleteListener(
    private val activity: MainActivity,
    private val reviewManager: u.i.a.f.a.e.a,
) : u.i.a.f.a.g.a<ReviewInfo> {
    override fun a(task: p<ReviewInfo>) {
        // When e() returns false nothing happens and no activity is started.
        if (task.e()) {
            val reviewInfo: ReviewInfo = task.d()
            // Launches the in-app review flow
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", reviewInfo.a())
            intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
            val completion = m<Void>()
            intent.putExtra("result_receiver", com.google.android.play.core.review.b(reviewManager.b, completion))
            activity.startActivity(intent)
        }
    }
}
