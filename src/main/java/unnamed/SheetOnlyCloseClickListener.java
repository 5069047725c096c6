/*
 * Closes a LayoutDialogFragment on click, with index 0 and index 1 running identical dismiss steps
 * bracketed by CallbackCore.c before and CallbackCore.e after.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.LayoutDialogFragment;
import com.dynatrace.android.callback.CallbackCore;

public final class SheetOnlyCloseClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * The dialog to close, stored untyped and cast on each click, so a wrong type only shows up as
     * a ClassCastException when clicked.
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
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            case 1:
                CallbackCore.c(type, view);
                try {
                    ((LayoutDialogFragment) this.controller).dismiss();
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            default:
                // Indexes other than 0 and 1 end in a NullPointerException.
                throw null;
        }
    }

    public SheetOnlyCloseClickListener(int actionIndex, Object controller) {
        this.actionIndex = actionIndex;
        this.controller = controller;
    }
}
