/*
 * Finishes ApprovalMainActivity when the returned result is non-null; a null result leaves the
 * activity open.
 */
package app.approval.listeners

import com.seldetra.seldetra_belrodex.ui.approval.main.ApprovalMainActivity
import androidx.activity.result.ActivityResultCallback

class ApprovalResultCallback<O>(private val activity: ApprovalMainActivity): ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        if(result != null) {
            activity.finish()
        }
    }
}
