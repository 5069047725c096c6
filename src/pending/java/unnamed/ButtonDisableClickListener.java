/*
 * On a click, dismisses the LayoutDialogFragment held in secondTarget and then disables the next
 * button of the ValidatePersonFragment reached through target. Modes 0 and 1 run the same steps,
 * each between CallbackCore.c and a CallbackCore.e in finally.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import app.ui.dialog.LayoutDialogFragment;
import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonFragment;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonFragment$finishQuote$1;

public final class ButtonDisableClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Set from the constructor's third argument. It must be a LayoutDialogFragment, because it is
     * cast and dismissed on every click.
     */
    public final Object secondTarget;
    /**
     * Set from the constructor's second argument and cast to ValidatePersonFragment$finishQuote$1
     * to reach the fragment whose binding holds btnNext.
     */
    public final Object target;

    public ButtonDisableClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.secondTarget = obj2;
    }

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType listenerActiontype = CallbackCore.ListenerActionType.Clicked;
        int i = this.mode;
        if (i == 0) {
            CallbackCore.c(listenerActiontype, view);
            try {
                ((LayoutDialogFragment) this.secondTarget).dismiss();
                // The button is disabled only after dismiss returns, so if dismiss throws the
                // button stays enabled.
                Button button = ValidatePersonFragment.getBinding(((ValidatePersonFragment$finishQuote$1) this.target).fragment).btnNext;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
                button.setEnabled(false);
            } finally {
                CallbackCore.e(listenerActiontype);
            }
        } else if (i != 1) {
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        } else {
            CallbackCore.c(listenerActiontype, view);
            try {
                ((LayoutDialogFragment) this.secondTarget).dismiss();
                Button button2 = ValidatePersonFragment.getBinding(((ValidatePersonFragment$finishQuote$1) this.target).fragment).btnNext;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button2, "binding.btnNext");
                button2.setEnabled(false);
            } finally {
                CallbackCore.e(listenerActiontype);
            }
        }
    }
}
