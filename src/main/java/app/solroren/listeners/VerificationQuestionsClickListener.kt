/*
 * Switches the forget-password flow to verification by questions: it records that choice on the
 * fragment and has the host activity show the question fragment.
 */
package app.solroren.listeners

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.question.UiZalnoLioFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.verification.UiSolroRenFragment

class VerificationQuestionsClickListener(private val fragment: UiSolroRenFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, v)
        // The finally block ends the click callback begun above even when the activity cast or the
        // fragment switch throws.
        try {
            this.fragment.setVerificationType("Preguntas verificacion")
            (this.fragment.activity as UIForgetMainActivity).showFragment(UiZalnoLioFragment())
        } finally {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
    }
}
