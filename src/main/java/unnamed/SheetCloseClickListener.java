/*
 * Dismisses the LayoutDialogFragment in sheet on click. Mode 0 and mode 1 take the same path, and
 * CallbackCore.c and CallbackCore.e wrap each click.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.LayoutDialogFragment;
import com.dynatrace.android.callback.CallbackCore;

public final
class SheetCloseClickListener implements View.OnClickListener {
    /**
     * Accepted values are 0 and 1; anything else reaches throw null, which raises a
     * NullPointerException before any tracking call.
     */
    public final int mode;
    public final Object sheet;
    @Override
    public final
    void onClick(View view) {
        CallbackCore.ListenerActionType actionType = CallbackCore.ListenerActionType.Clicked;
        switch (mode) {
            default: {
                throw null;
            }
            case 1: {
                CallbackCore.c(actionType, view);
                try {
                    ((LayoutDialogFragment)sheet).dismiss();
                    CallbackCore.e(actionType);
                    return;
                }
                catch (Throwable throwable) {
                    CallbackCore.e(actionType);
                    throw throwable;
                }
            }
            case 0:
        }
        CallbackCore.c(actionType, view);
        try {
            ((LayoutDialogFragment)sheet).dismiss();
            CallbackCore.e(actionType);
            return;
        }
        catch (Throwable throwable) {
            // CallbackCore.e runs on the exception path too, so each CallbackCore.c is matched
            // even when dismiss fails.
            CallbackCore.e(actionType);
            throw throwable;
        }
    }

    public SheetCloseClickListener(int mode, Object sheet) {
        this.mode = mode;
        this.sheet = sheet;
    }
}
