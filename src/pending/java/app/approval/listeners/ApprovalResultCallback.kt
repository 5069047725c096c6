package app.approval.listeners

import com.seldetra.seldetra_belrodex.ui.approval.main.ApprovalMainActivity
import i4.a.f.a

class ApprovalResultCallback<O>(private val activity: ApprovalMainActivity): a<O> {

    override fun a(result: O) {
        // A null result leaves the activity open; any other value closes it.
        if(result != null) {
            activity.finish()
        }
    }
}
