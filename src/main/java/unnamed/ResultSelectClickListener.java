/*
 * Click listener for one option row of an OptionSheetDialog held as presenter, identified by
 * position. Mode 0 only marks that row as selected. Mode 1 also hands the selected item to the
 * dialog's selection callback and then dismisses the dialog. Each branch sits between CallbackCore
 * calls, with the second in finally.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.ui.dialog.OptionSheetDialog;

public final class ResultSelectClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Index of this listener's row, passed to setSelectedIndex on each click.
     */
    public final int position;
    public final Object target;
    public final Object presenter;

    public ResultSelectClickListener(final int mode, final int position, final Object target, final Object presenter) {
        this.mode = mode;
        this.position = position;
        this.target = target;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        if (mode == 0) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                ((OptionSheetDialog) this.presenter).setSelectedIndex(this.position);
            } finally {
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else if (mode == 1) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                final OptionSheetDialog optionSheetDialog = (OptionSheetDialog) this.presenter;
                optionSheetDialog.setSelectedIndex(this.position);
                // The item is read back through getSelectedIndex right after it is set. If reading
                // the item or running the callback throws, the dismiss below is skipped, but the
                // finally call still runs.
                optionSheetDialog.getOnOptionItemSelected().invoke(optionSheetDialog.getItemList().get(optionSheetDialog.getSelectedIndex()));
                ((OptionSheetDialog) this.presenter).dismiss();
            } finally {
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else {
            // A mode other than 0 or 1 raises a NullPointerException.
            throw null;
        }
    }
}
