/*
 * Handles the two buttons of a back-confirmation dialog shown by SelStepActivity. Both actions
 * dismiss the LayoutDialogFragment held in presenter. Action 1 then reads activity from the
 * SelStepActivity$showBackConfirmation$1 held in target and calls goToPreviousStep on it. Each
 * branch runs between CallbackCore.c and CallbackCore.e, and an unknown action throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import app.core.ui.dialog.LayoutDialogFragment;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepActivity;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepActivity$showBackConfirmation$1;

public final class BackConfirmationClickListener implements View.OnClickListener {

    public final int action;
    public final Object presenter;
    public final Object target;


    // Action 0 only dismisses the dialog; action 1 also goes back a step.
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
                    ((LayoutDialogFragment) this.presenter).dismiss();
                    SelStepActivity$showBackConfirmation$1 selStepActivity$showBackConfirmation$12 = (SelStepActivity$showBackConfirmation$1) this.target;
                    SelStepActivity selStepActivity2 = selStepActivity$showBackConfirmation$12.activity;
                    int i3 = SelStepActivity.initialStep;
                    selStepActivity2.goToPreviousStep();
                } finally {
                    CallbackCore.e(listenerActionType);
                }
            } else {
                CallbackCore.c(listenerActionType, view);
                try {
                    ((LayoutDialogFragment) this.presenter).dismiss();
                } finally {
                    CallbackCore.e(listenerActionType);
                }
            }
        } catch (Throwable th) {
            // Any throwable from the casts, dismiss or goToPreviousStep is rethrown as the same
            // object.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }



    /**
     * The first object goes to target and the second to presenter, so callers pass the
     * showBackConfirmation object before the dialog fragment.
     */
    public BackConfirmationClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.presenter = obj2;
    }
}
