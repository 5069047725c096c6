/*
 * Click handler that closes a LayoutDialogFragment by calling dismissInternal(false, false) on its
 * target; kinds 0 and 1 behave the same. CallbackCore.c runs before the call and CallbackCore.e
 * after it, both on normal return and when the call throws, and the throwable is rethrown
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import app.ui.dialog.LayoutDialogFragment;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Cast to LayoutDialogFragment on every click, so any other type makes the click throw
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public DialogClickListener(int kind, Object target) {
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
                    ((LayoutDialogFragment) this.target).dismissInternal(false, false);
                    CallbackCore.e(listenerActionType);
                    return;
                } catch (Throwable th) {
                    CallbackCore.e(listenerActionType);
                    throw th;
                }
            case 1:
                CallbackCore.c(listenerActionType, view);
                try {
                    ((LayoutDialogFragment) this.target).dismissInternal(false, false);
                    CallbackCore.e(listenerActionType);
                    return;
                } catch (Throwable th2) {
                    CallbackCore.e(listenerActionType);
                    throw th2;
                }
            default:
                // Kinds other than 0 and 1 throw NullPointerException through throw null.
                throw null;
        }
    }
}
