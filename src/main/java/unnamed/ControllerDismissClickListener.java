/*
 * Reports a click to CallbackCore, dismisses the LayoutDialogFragment stored in instance, then
 * reports the end of the click. The end report is made on both paths, so a throwing dismiss still
 * closes the bracket before the exception propagates.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.ui.dialog.LayoutDialogFragment;

/**
 * Click listener bound to a LayoutDialogFragment. id picks the branch, but ids 0 and 1 run the
 * same body.
 */
public final class ControllerDismissClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs (0 or 1).
    public final int id;
    /**
     * Held as Object and cast on every click; it must be a LayoutDialogFragment, or onClick throws
     * ClassCastException inside the try.
     */
    public final Object instance;

    public ControllerDismissClickListener(int id, Object instance) {
        this.id = id;
        this.instance = instance;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            default: {
                // An id other than 0 or 1 throws a NullPointerException without touching
                // CallbackCore.
                throw null;
            }
            case 1: {
                CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
                try {
                    ((LayoutDialogFragment)this.instance).dismiss();
                }
                catch (Throwable throwable) {
                    CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
                    throw throwable;
                }
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
                return;
            }
            case 0: 
        }
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
        try {
            ((LayoutDialogFragment)this.instance).dismiss();
        }
        catch (Throwable throwable) {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            throw throwable;
        }
        CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
    }
}
