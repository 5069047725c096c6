/*
 * Dismisses the sheet object, cast to LayoutDialogFragment, when clicked, and wraps the call in
 * CallbackCore.c and CallbackCore.e; switch ids 0 and 1 take identical paths.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.ui.dialog.LayoutDialogFragment;

/* Click listener that dismisses the given dialog fragment. */
public final class DismissClickListener implements View.OnClickListener {
    public final Object sheet;
    public final Object dialog;
    /**
     * Set at construction; decides which onClick branch runs, and only 0 and 1 are valid.
     */
    public final int switchId;

    public DismissClickListener(int switchId, Object dialog, Object sheet) {
        this.switchId = switchId;
        this.dialog = dialog;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType clicked = CallbackCore.ListenerActionType.Clicked;

        switch (switchId) {
            case 0:
                CallbackCore.c(clicked, view);
                try {
                    ((LayoutDialogFragment) sheet).dismiss();
                    CallbackCore.e(clicked);
                } catch (Throwable th) {
                    // Runs e on failure too, for example a ClassCastException when sheet is not a
                    // LayoutDialogFragment, then rethrows.
                    CallbackCore.e(clicked);
                    throw th;
                }
                break;

            case 1:
                CallbackCore.c(clicked, view);
                try {
                    ((LayoutDialogFragment) sheet).dismiss();
                    CallbackCore.e(clicked);
                } catch (Throwable th) {
                    CallbackCore.e(clicked);
                    throw th;
                }
                break;

            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
