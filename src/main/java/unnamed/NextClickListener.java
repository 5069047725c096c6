package unnamed;

import android.view.View;

import app.ui.dialog.LayoutDialogFragment;
import com.dynatrace.android.callback.CallbackCore;

/**
 * Target must be a LayoutDialogFragment, or the click throws ClassCastException.
 */
public final class NextClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public NextClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType listenerActiontype = CallbackCore.ListenerActionType.Clicked;
        int mode = this.mode;
        // Modes 0 and 1 act alike; any other mode throws NullPointerException only when clicked.
        if (mode == 0) {
            CallbackCore.c(listenerActiontype, view);
            try {
                ((LayoutDialogFragment) this.target).dismiss();
            } finally {
                // This is in finally so that e always follows c, even if K throws.
                CallbackCore.e(listenerActiontype);
            }
        } else if (mode != 1) {
            throw null;
        } else {
            CallbackCore.c(listenerActiontype, view);
            try {
                ((LayoutDialogFragment) this.target).dismiss();
            } finally {
                CallbackCore.e(listenerActiontype);
            }
        }
    }
}
