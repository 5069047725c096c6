/*
 * Handles a click on a dialog's result button. It passes a Boolean to the callback held by the
 * BuildDialogLambda in dialog, then dismisses the LayoutDialog in sheet. Both fields are plain
 * Objects that are cast on every click, so a wrong type shows up as a ClassCastException only when
 * the button is pressed.
 */
package unnamed;

import android.view.View;

import app.dialog.LayoutDialog;
import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.util.BuildDialogLambda;

/**
 * Click handler for a dialog built by buildSeldetraDialog. Mode 1 reports false and mode 0 reports
 * true to the dialog's onResult, then dismisses the sheet.
 */
public final
class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 and 1 are handled; any other value makes onClick throw
     * a NullPointerException through throw null.
     */
    public final int mode;
    public final Object dialog;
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
                // CallbackCore.c opens the click, and both the return path and the catch path call
                // CallbackCore.e, so the two calls stay paired.
                CallbackCore.c(actionType, view);
                try {
                    kotlin.jvm.functions.Function1 onResult = ((BuildDialogLambda)dialog).getCallback();
                    // A missing callback is skipped and the sheet is still dismissed. When a
                    // callback exists, the result reaches it before dismissal.
                    if (onResult != null) {
                        onResult.invoke(Boolean.FALSE);
                    }
                    LayoutDialog layoutDialog = (LayoutDialog)sheet;
                    boolean allowStateLoss = false;
                    boolean fromOnDismiss = false;
                    layoutDialog.dismiss();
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
            kotlin.jvm.functions.Function1 onResult = ((BuildDialogLambda)dialog).getCallback();
            if (onResult != null) {
                onResult.invoke(Boolean.TRUE);
            }
            LayoutDialog layoutDialog = (LayoutDialog)sheet;
            boolean allowStateLoss = false;
            boolean fromOnDismiss = false;
            layoutDialog.dismiss();
            CallbackCore.e(actionType);
            return;
        }
        catch (Throwable throwable) {
            CallbackCore.e(actionType);
            throw throwable;
        }
    }

    public DialogButtonClickListener(int mode, Object dialog, Object sheet) {
        this.mode = mode;
        this.dialog = dialog;
        this.sheet = sheet;
    }
}
