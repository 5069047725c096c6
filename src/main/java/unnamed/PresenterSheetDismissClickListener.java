/*
 * Click listener that dismisses the LayoutDialogFragment given as its third constructor argument.
 * The constructor also takes a target object. In modes 0 and 1, onClick runs the same dismiss,
 * bracketed by CallbackCore calls with the second in finally.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.ui.dialog.LayoutDialogFragment;

public final class PresenterSheetDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Must be a LayoutDialogFragment, because both branches cast it before dismissing.
     */
    public final Object presenter;

    public PresenterSheetDismissClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.presenter = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((LayoutDialogFragment) this.presenter).dismiss();
            } finally {
                // Kept in finally so it still runs when dismiss throws.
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
            // Other modes raise a NullPointerException.
            throw null;
        }
    }
}
