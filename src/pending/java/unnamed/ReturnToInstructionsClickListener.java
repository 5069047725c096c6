/*
 * Click listener for a two-button dialog tied to a PhotosInspectionActivity$returnToInstructions$1
 * target. Mode 0 calls onBackPressed on the target's activity and then dismisses the
 * LayoutDialogFragment held as presenter. Mode 1 dismisses the presenter and also the activity's
 * own dialog field when it is set, without calling onBackPressed. CallbackCore calls bracket each
 * branch, the second in finally.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionActivity$returnToInstructions$1;

import app.ui.dialog.LayoutDialogFragment;
import androidx.fragment.app.DialogFragment;

public final class ReturnToInstructionsClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object presenter;

    public ReturnToInstructionsClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.presenter = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                final PhotosInspectionActivity$returnToInstructions$1 photosinspectionactivity$returnToInstructions$1 = (PhotosInspectionActivity$returnToInstructions$1) this.target;
                // Back navigation runs before the dismiss here, the reverse of mode 1's order. If
                // onBackPressed throws, the presenter is never dismissed.
                photosinspectionactivity$returnToInstructions$1.activity.onBackPressed();
                k dialogFragment = (LayoutDialogFragment) this.presenter;
                dialogFragment.dismiss();
            } finally {
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else if (i == 1) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
            try {
                k dialogFragment2 = (LayoutDialogFragment) this.presenter;
                dialogFragment2.dismiss();
                final PhotosInspectionActivity$returnToInstructions$1 photosinspectionactivity$returnToInstructions$12 = (PhotosInspectionActivity$returnToInstructions$1) this.target;
                k activityDialog = photosinspectionactivity$returnToInstructions$12.activity.dialog;
                // The activity's dialog field can be null, in which case only the presenter is
                // closed.
                if (activityDialog != null) {
                    activityDialog.dismiss();
                }
            } finally {
                // In finally so the closing call runs even if a dismiss throws.
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            }
        } else {
            // Other modes throw a NullPointerException.
            throw null;
        }
    }
}
