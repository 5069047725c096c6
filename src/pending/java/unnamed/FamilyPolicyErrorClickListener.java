/*
 * Handles a click on a sheet button. Both modes disable buttonNext in the binding of the
 * CompleteFamilyRegistrationFragment reached through dialogState, and they dismiss the
 * LayoutDialogFragment in sheet. The modes differ only in order: mode 1 disables the button and
 * then dismisses, while mode 0 dismisses first. CallbackCore.c and CallbackCore.e bracket each
 * click, including the exception path.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import app.ui.dialog.LayoutDialogFragment;
import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.CompleteFamilyRegistrationFragment;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.CompleteFamilyRegistrationFragment$showPolicyError$1;

public final
class FamilyPolicyErrorClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; other values throw a NullPointerException.
     */
    public final int mode;
    public final Object dialogState;
    public final Object sheet;
    @Override
    public final
    void onClick(View view) {
        CallbackCore.ListenerActionType actionType = CallbackCore.ListenerActionType.Clicked;
        switch (mode) {
            default: {
                throw null;
            }
            case 1: {
                CallbackCore.c(actionType, view);
                try {
                    Button button = CompleteFamilyRegistrationFragment.getBinding(((CompleteFamilyRegistrationFragment$showPolicyError$1)dialogState).fragment).buttonNext;
                    // Throws a NullPointerException if buttonNext is null. In mode 1 this happens
                    // before dismiss, so the sheet stays open on that failure.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.buttonNext");
                    button.setEnabled(false);
                    ((LayoutDialogFragment)sheet).dismiss();
                    CallbackCore.e(actionType);
                    return;
                }
                catch (Throwable throwable) {
                    CallbackCore.e(actionType);
                    throw throwable;
                }
            }
            case 0:
        }
        CallbackCore.c(actionType, view);
        try {
            ((LayoutDialogFragment)sheet).dismiss();
            Button button = CompleteFamilyRegistrationFragment.getBinding(((CompleteFamilyRegistrationFragment$showPolicyError$1)dialogState).fragment).buttonNext;
            // In mode 0 the sheet is already dismissed when this check runs, so a failure here
            // leaves the sheet closed and the button enabled.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.buttonNext");
            button.setEnabled(false);
            CallbackCore.e(actionType);
            return;
        }
        catch (Throwable throwable) {
            CallbackCore.e(actionType);
            throw throwable;
        }
    }

    public FamilyPolicyErrorClickListener(int mode, Object dialogState, Object sheet) {
        this.mode = mode;
        this.dialogState = dialogState;
        this.sheet = sheet;
    }
}
