/*
 * Handles the accept tap of the general error dialog. For an UnAuthorizedException it starts
 * LoginActivity, calls finishAffinity on the host activity and dismisses the dialog 200 ms later
 * through runDelayed. For any other error it dismisses the dialog at once.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import android.content.Intent
import android.view.View
import app.assistance.sel.question.runDelayed
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.usecases.util.UnAuthorizedException

class GeneralErrorClickListener(
    private val action: GeneralErrorDialogAction,
    private val dialog: LayoutDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // CallbackCore.c is paired with CallbackCore.e in the finally block, so e runs even when
        // starting LoginActivity, finishing or dismissing throws.
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked,view)
        try {
            when (action.error) {
                is UnAuthorizedException -> {
                    with(action.fragment) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                        requireActivity().finishAffinity()
                        runDelayed(200) {
                            dialog.dismiss()
                        }
                    }
                }
                else -> {
                    dialog.dismiss()
                }
            }
        }finally {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
    }
}
