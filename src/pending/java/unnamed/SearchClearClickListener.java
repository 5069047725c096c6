/*
 * Click listener for a UIEditSearchLayout target. Mode 0 empties the layout's search text field
 * through its binding. Mode 1 invokes the layout's back listener. Each branch runs between
 * CallbackCore calls, with the second in finally, and other modes throw.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.components.edittext.UIEditSearchLayout;

public final class SearchClearClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SearchClearClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((UIEditSearchLayout) this.target).binding.searchEditText.setText("");
            } finally {
                // Runs even if setText throws.
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else if (i == 1) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((UIEditSearchLayout) this.target).getBackListener().invoke();
            } finally {
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else {
            // A mode other than 0 or 1 raises a NullPointerException.
            throw null;
        }
    }
}
