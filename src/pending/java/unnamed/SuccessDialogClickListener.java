/*
 * Click handler that closes a LayoutDialogFragment and then calls
 * VerifyIdentityFragment.navigateToNextStep. The fragment passed to it is read from the callback
 * object's fragment field, not stored directly. Kinds 0 and 1 run the same code, and
 * CallbackCore.e follows CallbackCore.c even when dismissal or navigation throws.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.verifyIdentity.VerifyIdentityFragment;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.verifyIdentity.VerifyIdentityFragment$showSuccessDialog$1;
import app.ui.dialog.LayoutDialogFragment;

public final class SuccessDialogClickListener implements View.OnClickListener {

    /**
     * Must be a VerifyIdentityFragment$showSuccessDialog$1; only its fragment field is read.
     */
    public final Object callback;
    public final Object dialog;
    public final int kind;

    public SuccessDialogClickListener(int kind, Object callback, Object dialog) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallbackCore.ListenerActionType listenerActionType = CallbackCore.ListenerActionType.Clicked;
        switch (this.kind) {
            case 0:
                CallbackCore.c(listenerActionType, view);
                try {
                    ((LayoutDialogFragment) this.dialog).dismissInternal(false, false);
                    // Navigation runs only after dismissInternal returns, so a throw from the
                    // dismissal skips it. The catch still calls CallbackCore.e before rethrowing.
                    VerifyIdentityFragment.navigateToNextStep(((VerifyIdentityFragment$showSuccessDialog$1) this.callback).fragment);
                    CallbackCore.e(listenerActionType);
                    return;
                } catch (Throwable th) {
                    CallbackCore.e(listenerActionType);
                    throw th;
                }
            case 1:
                CallbackCore.c(listenerActionType, view);
                try {
                    ((LayoutDialogFragment) this.dialog).dismissInternal(false, false);
                    VerifyIdentityFragment.navigateToNextStep(((VerifyIdentityFragment$showSuccessDialog$1) this.callback).fragment);
                    CallbackCore.e(listenerActionType);
                    return;
                } catch (Throwable th2) {
                    CallbackCore.e(listenerActionType);
                    throw th2;
                }
            default:
                // Unknown kinds throw NullPointerException through throw null.
                throw null;
        }
    }
}
