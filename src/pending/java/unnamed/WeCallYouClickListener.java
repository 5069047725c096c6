/*
 * Ids 0 and 1 follow one path inside CallbackCore.c and CallbackCore.e: dismiss the sheet, then
 * finish the activity hosting the fragment stored in the dialog state.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonFragment$showWeCallYou$1;

import app.ui.dialog.LayoutDialogFragment;

/* Dismisses the dialog and finishes the hosting activity. */
public final class WeCallYouClickListener implements View.OnClickListener {
    public final Object dialog;
    public final Object sheet;
    /**
     * Chooses the onClick branch; only 0 and 1 are valid, and any other id throws a
     * NullPointerException.
     */
    public final int switchId;

    public WeCallYouClickListener(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.dialog = obj;
        this.sheet = obj2;
    }

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType clicked = CallbackCore.ListenerActionType.Clicked;
        switch (this.switchId) {
            case 0:
                CallbackCore.c(clicked, view);
                // The order matters on failure: if requireActivity throws for a detached fragment,
                // the sheet is already dismissed.
                try {
                    ((LayoutDialogFragment) sheet).dismiss();
                    ((ValidatePersonFragment$showWeCallYou$1) dialog).fragment.requireActivity().finish();
                    CallbackCore.e(clicked);
                } catch (Throwable th) {
                    // e runs before the rethrow, so it follows c on every path, whether a step
                    // fails or not.
                    CallbackCore.e(clicked);
                    throw th;
                }
                break;
            case 1:
                CallbackCore.c(clicked, view);
                try {
                    ((LayoutDialogFragment) sheet).dismiss();
                    ((ValidatePersonFragment$showWeCallYou$1) dialog).fragment.requireActivity().finish();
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
