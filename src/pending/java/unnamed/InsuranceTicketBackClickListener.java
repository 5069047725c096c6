/*
 * Click handler whose branches each run between a CallbackCore call with the click type and view
 * and a closing CallbackCore call in finally. The closing call runs even when the navigation step
 * throws. Unknown modes throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife.life.IxvoNexTicketActivity;

/**
 * Mode 0 steps back one page and mode 1 runs the activity's onBackPressed. Target must be an
 * IxvoNexTicketActivity.
 */
public final class InsuranceTicketBackClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public InsuranceTicketBackClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                IxvoNexTicketActivity ixvoNexTicketActivity = (IxvoNexTicketActivity) this.target;
                // Stepping back happens only when pages holds more than one entry. With 0 or 1
                // entries the tap does nothing; with 3 entries one showPreviousPage call is made.
                if (ixvoNexTicketActivity.pages.size() > 1) {
                    IxvoNexTicketActivity.showPreviousPage((IxvoNexTicketActivity) this.target);
                }
            } finally {
                // Runs whether or not showPreviousPage throws.
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else if (i == 1) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((IxvoNexTicketActivity) this.target).onBackPressed();
            } finally {
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else {
            // Reached only for a mode other than 0 or 1.
            throw null;
        }
    }
}
