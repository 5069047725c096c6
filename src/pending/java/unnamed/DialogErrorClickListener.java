/*
 * Click listener for a dialog button. Both modes dismiss the LayoutDialogFragment held as
 * presenter. Then, if the target _showDialogError$1 has closeActivity set, they call onBackPressed
 * on that target's activity. The work runs between CallbackCore calls, with the second placed in
 * finally.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.ui.dialog.LayoutDialogFragment;
import androidx.fragment.app.DialogFragment;

public final class DialogErrorClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Cast to LayoutDialogFragment on each click, so it must be one.
     */
    public final Object presenter;

    public DialogErrorClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.presenter = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                k dialogFragment = (LayoutDialogFragment) this.presenter;
                dialogFragment.dismiss();
                // The dismiss comes first, so the dialog is closed even when closeActivity is
                // false. If dismiss throws, onBackPressed is never reached.
                if (((_showDialogError$1) this.target).closeActivity) {
                    ((_showDialogError$1) this.target).activity.onBackPressed();
                }
            } finally {
                // In finally so it runs even if dismiss or onBackPressed throws.
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else if (i == 1) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                k dialogFragment2 = (LayoutDialogFragment) this.presenter;
                dialogFragment2.dismiss();
                if (((_showDialogError$1) this.target).closeActivity) {
                    ((_showDialogError$1) this.target).activity.onBackPressed();
                }
            } finally {
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else {
            // Modes other than 0 or 1 fail with a NullPointerException.
            throw null;
        }
    }
}
