/*
 * Calls dismiss on the LayoutDialogFragment in target for a click, whichever of the two accepted
 * action values the listener was built with. Any action other than 0 or 1 throws a
 * NullPointerException before anything else runs. Each dismiss is bracketed by CallbackCore.c and
 * CallbackCore.e, with e in a finally block.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import app.core.ui.dialog.LayoutDialogFragment;

public final class PanelCloseClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;


    @Override
    public final void onClick(View view) {
        try {
            CallbackCore.ListenerActionType listenerActionType = CallbackCore.ListenerActionType.Clicked;
            int i = this.action;
            if (i != 0) {
                if (i != 1) {
                    throw null;
                }
                CallbackCore.c(listenerActionType, view);
                try {
                    ((LayoutDialogFragment) this.target).dismiss();
                } finally {
                    CallbackCore.e(listenerActionType);
                }
            } else {
                CallbackCore.c(listenerActionType, view);
                try {
                    ((LayoutDialogFragment) this.target).dismiss();
                } finally {
                    CallbackCore.e(listenerActionType);
                }
            }
        } catch (Throwable th) {
            // A failed cast or dismiss propagates unchanged, since rethrow returns nothing and
            // throws the same object.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }



    /**
     * Nothing is checked here; both fields are read only in onClick.
     */
    public PanelCloseClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
