package unnamed;

import android.view.View;

import app.ui.dialog.LayoutDialogFragment;
import com.dynatrace.android.callback.CallbackCore;

public final class SaveClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SaveClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType listenerActiontype = CallbackCore.ListenerActionType.Clicked;
        int mode = this.mode;
        if (mode == 0) {
            CallbackCore.c(listenerActiontype, view);
            try {
                ((LayoutDialogFragment) this.target).dismiss();
            } finally {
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
