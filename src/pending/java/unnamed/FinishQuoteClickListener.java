/*
 * Ids 0 and 1 run the same steps, bracketed by CallbackCore.c and CallbackCore.e: close the sheet,
 * then end the activity behind the fragment stored in dialog.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.imc.BodyMassIndexFragment$finishQuote$1;

import app.ui.dialog.LayoutDialogFragment;

/* Dismisses the dialog and finishes the hosting activity. */
public final class FinishQuoteClickListener implements View.OnClickListener {
    public final Object sheet;
    public final Object dialog;
    /**
     * Selects the onClick branch; values other than 0 and 1 make every click throw a
     * NullPointerException.
     */
    public final int switchId;

    public FinishQuoteClickListener(int switchId, Object obj, Object obj2) {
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
                // Dismiss runs first; if requireActivity then throws because the fragment is no
                // longer attached, the sheet is already gone and e still fires.
                try {
                    ((LayoutDialogFragment) sheet).dismiss();
                    ((BodyMassIndexFragment$finishQuote$1) dialog).fragment.requireActivity().finish();
                    CallbackCore.e(clicked);
                } catch (Throwable th) {
                    CallbackCore.e(clicked);
                    // The original throwable is rethrown unchanged after e.
                    throw th;
                }
                break;

            case 1:
                CallbackCore.c(clicked, view);
                try {
                    ((LayoutDialogFragment) sheet).dismiss();
                    ((BodyMassIndexFragment$finishQuote$1) dialog).fragment.requireActivity().finish();
                    CallbackCore.e(clicked);
                } catch (Throwable th) {
                    CallbackCore.e(clicked);
                    throw th;
                }
                break;

            default:
                throw null;
        }
    }
}
