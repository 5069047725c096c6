/*
 * Dismisses the LayoutDialogFragment held in target when the view is clicked. Action 0 and action
 * 1 both do only this, and any other action throws a NullPointerException from throw null. The
 * dismiss runs between CallbackCore.c and CallbackCore.e, with e in a finally block so it runs
 * even if the cast or dismiss throws.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import app.core.ui.dialog.LayoutDialogFragment;

public final class CoreSheetDismissClickListener implements View.OnClickListener {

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
            // The same throwable is rethrown, so a ClassCastException from a wrong target reaches
            // the caller unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }



    /**
     * target is cast to LayoutDialogFragment only in onClick, not here.
     */
    public CoreSheetDismissClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
