/*
 * Closes an attempts-exhausted dialog and then finishes the activity behind it. Both action
 * indexes run the same steps: dismiss the LayoutDialogFragment in controller, then take this$0
 * from the callback in dialogState and call requireActivity().finish() on it. Each click is
 * bracketed by CallbackCore.c and CallbackCore.e, with e in a finally block.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.LayoutDialogFragment;
import com.dynatrace.android.callback.CallbackCore;

public final class ExhaustedAttemptsClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * Must be a _showAttemptsExhausted$1; only its this$0 field is used.
     */
    public final Object dialogState;
    /**
     * Must be a LayoutDialogFragment; it is dismissed before the activity is finished.
     */
    public final Object controller;

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType type = CallbackCore.ListenerActionType.Clicked;
        switch (this.actionIndex) {
            case 0:
                CallbackCore.c(type, view);
                try {
                    ((LayoutDialogFragment) this.controller).dismiss();
                    _showAttemptsExhausted$1 exhaustedCallback = (_showAttemptsExhausted$1) this.dialogState;
                    // If this$0 is no longer attached, requireActivity throws
                    // IllegalStateException, after the dialog has already been dismissed.
                    exhaustedCallback.this$0.requireActivity().finish();
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            case 1:
                CallbackCore.c(type, view);
                try {
                    ((LayoutDialogFragment) this.controller).dismiss();
                    _showAttemptsExhausted$1 finishCallback = (_showAttemptsExhausted$1) this.dialogState;
                    finishCallback.this$0.requireActivity().finish();
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            default:
                // Other indexes raise a NullPointerException.
                throw null;
        }
    }

    public ExhaustedAttemptsClickListener(int actionIndex, Object dialogState, Object controller) {
        this.actionIndex = actionIndex;
        this.dialogState = dialogState;
        this.controller = controller;
    }
}
