/*
 * Dismisses the LayoutDialogFragment passed in as presenter when the view is clicked. Both
 * accepted modes, 0 and 1, do the same work. The dismiss is preceded by a CallbackCore call with
 * the view and followed by a closing call in finally.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.ui.dialog.LayoutDialogFragment;

public final class PresenterDismissClickListener3 implements View.OnClickListener {
    public final int mode;
    public final Object presenter;

    public PresenterDismissClickListener3(final int mode, final Object presenter) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        if (mode == 0) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((LayoutDialogFragment) this.presenter).dismiss();
            } finally {
                // Being in finally, this call happens whether or not dismiss completes normally.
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
            // Any mode besides 0 or 1 throws a NullPointerException, since the thrown reference is
            // null.
            throw null;
        }
    }
}
