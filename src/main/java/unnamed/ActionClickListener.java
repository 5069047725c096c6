/*
 * Click handler that dismisses the LayoutDialogFragment held as its target. Kinds 0 and 1 do the
 * same thing. Each calls CallbackCore.c before the dismissal and CallbackCore.e after it, both on
 * normal return and when the dismissal throws, and the throwable is rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import app.ui.dialog.LayoutDialogFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Must be a LayoutDialogFragment for kinds 0 and 1, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType listenerActionType = CallbackCore.ListenerActionType.Clicked;
        switch (this.kind) {
            case 0:
                CallbackCore.c(listenerActionType, view);
                try {
                    ((LayoutDialogFragment) this.target).dismiss();
                    CallbackCore.e(listenerActionType);
                    return;
                } catch (Throwable th) {
                    CallbackCore.e(listenerActionType);
                    throw th;
                }
            case 1:
                CallbackCore.c(listenerActionType, view);
                try {
                    ((LayoutDialogFragment) this.target).dismiss();
                    CallbackCore.e(listenerActionType);
                    return;
                } catch (Throwable th) {
                    CallbackCore.e(listenerActionType);
                    throw th;
                }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException, since Java's throw
                // null does so.
                throw null;
        }
    }
}
