/*
 * Click listener that closes the LayoutDialogFragment stored as presenter. Mode 0 and mode 1
 * behave the same. Each wraps the dismiss between two CallbackCore calls, and the second call is
 * in a finally block.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.ui.dialog.LayoutDialogFragment;

public final class PresenterDismissClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object presenter;

    public PresenterDismissClickListener2(int i, Object obj) {
        this.mode = i;
        this.presenter = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((LayoutDialogFragment) this.presenter).dismiss();
            } finally {
                // Runs even if dismiss throws, so the pair of CallbackCore calls stays matched.
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else if (i == 1) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((LayoutDialogFragment) this.presenter).dismiss();
            } finally {
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else {
            // Modes outside 0 and 1 raise a NullPointerException here.
            throw null;
        }
    }
}
