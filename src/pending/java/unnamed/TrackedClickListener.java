/*
 * Reports a click to Dynatrace's CallbackCore, then dismisses the LayoutDialogFragment held in
 * owner; kinds 0 and 1 act the same way.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.LayoutDialogFragment;
import com.dynatrace.android.callback.CallbackCore;
import androidx.fragment.app.DialogFragment;

public final class TrackedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public TrackedClickListener(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        // Checked before CallbackCore.c, so an invalid kind throws before any click is reported.
        if (this.kind != 0 && this.kind != 1) {
            throw new NullPointerException();
        }
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
        try {
            switch (this.kind) {
                case 1: {
                    k dialog = (LayoutDialogFragment)this.owner;
                    dialog.dismiss();
                    break;
                }
                case 0: {
                    k dialog = (LayoutDialogFragment)this.owner;
                    dialog.dismiss();
                    break;
                }
            }
        }
        catch (Throwable throwable) {
            // The end call also runs when dismissal throws, and the throwable is then rethrown, so
            // each start call is paired with one end call.
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            throw throwable;
        }
        CallbackCore.e((CallbackCore.ListenerActionType)CallbackCore.ListenerActionType.Clicked);
    }
}
