/*
 * Handles the buttons of a confirmation dialog: each id dismisses the sheet, and ids 1 and 2 first
 * run the primary or secondary action stored in the dialog state. All work sits between
 * CallbackCore.c and CallbackCore.e, and e is repeated on failure before the error is rethrown.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.insurance.HasInsuranceFragment$showConfirmDialog$1;

import app.ui.dialog.LayoutDialogFragment;

public final class ConfirmClickListener implements View.OnClickListener {
    public final Object sheet;
    public final Object dialog;
    /**
     * 0 only closes, 1 runs the primary action and 2 the secondary one; other values throw a
     * NullPointerException.
     */
    public final int switchId;

    public ConfirmClickListener(int switchId, Object obj, Object obj2) {
        this.switchId = switchId;
        this.dialog = obj;
        this.sheet = obj2;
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
                    CallbackCore.e(clicked);
                    throw th;
                }
                break;

            case 1:
                CallbackCore.c(clicked, view);
                try {
                    HasInsuranceFragment$showConfirmDialog$1 confirmDialog = (HasInsuranceFragment$showConfirmDialog$1) dialog;
                    // The action runs before dismiss, so if it throws, the sheet stays open while
                    // the error propagates.
                    confirmDialog.primaryAction.invoke();
                    ((LayoutDialogFragment) sheet).dismiss();
                    CallbackCore.e(clicked);
                } catch (Throwable th) {
                    CallbackCore.e(clicked);
                    throw th;
                }
                break;

            case 2:
                CallbackCore.c(clicked, view);
                try {
                    HasInsuranceFragment$showConfirmDialog$1 confirmDialog = (HasInsuranceFragment$showConfirmDialog$1) dialog;
                    // The secondary action is optional
                    kotlin.jvm.functions.Function0 secondaryAction = confirmDialog.secondaryAction;
                    // With no secondary action set, this id behaves like id 0 and only dismisses.
                    if (secondaryAction != null) {
                        secondaryAction.invoke();
                    }
                    ((LayoutDialogFragment) sheet).dismiss();
                    CallbackCore.e(clicked);
                } catch (Throwable th) {
                    // Keeps c and e paired even when an action or the dismiss fails.
                    CallbackCore.e(clicked);
                    throw th;
                }
                break;

            default:
                throw null;
        }
    }
}
