/*
 * Click listener that dismisses the LayoutDialogFragment held as presenter. Modes 0 and 1 run
 * identical steps. In each, a CallbackCore call taking the click type and view comes before the
 * dismiss, and a matching CallbackCore call comes after it in a finally block.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.ui.dialog.LayoutDialogFragment;

public final class PresenterDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Object presenter;

    public PresenterDismissClickListener(int mode, Object presenter) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((LayoutDialogFragment) this.presenter).dismiss();
            } finally {
                // Placed in finally so this closing call runs even when dismiss throws.
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else if (mode == 1) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((LayoutDialogFragment) this.presenter).dismiss();
            } finally {
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else {
            // Any other mode fails here with a NullPointerException, because null is thrown.
            throw null;
        }
    }
}
