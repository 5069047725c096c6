/*
 * Closes a full-screen guide dialog and then calls CameraInspectionActivity.E. Both action indexes
 * dismiss the FullscreenDialogFragment held in controller and then pass the this$0 of the
 * _openGuide$1 callback held in guide to E. The work runs between CallbackCore.c and
 * CallbackCore.e, and the finally block makes e run even if dismiss or E throws.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.FullscreenDialogFragment;
import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity;

public final class OpenGuideClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * Must be an _openGuide$1; it is read only for its this$0 field.
     */
    public final Object guide;
    /**
     * Must be a FullscreenDialogFragment, unlike the LayoutDialogFragment the other click
     * listeners cast to.
     */
    public final Object controller;

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType type = CallbackCore.ListenerActionType.Clicked;
        switch (this.actionIndex) {
            case 0:
                CallbackCore.c(type, view);
                try {
                    FullscreenDialogFragment guideDialog = (FullscreenDialogFragment) this.controller;
                    // E is called only after dismiss has returned; if dismiss throws, E is
                    // skipped.
                    guideDialog.dismiss();
                    _openGuide$1 openGuide = (_openGuide$1) this.guide;
                    CameraInspectionActivity.E(openGuide.this$0);
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            case 1:
                CallbackCore.c(type, view);
                try {
                    FullscreenDialogFragment closedDialog = (FullscreenDialogFragment) this.controller;
                    closedDialog.dismiss();
                    _openGuide$1 guideCallback = (_openGuide$1) this.guide;
                    CameraInspectionActivity.E(guideCallback.this$0);
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            default:
                // Indexes other than 0 and 1 raise a NullPointerException.
                throw null;
        }
    }

    public OpenGuideClickListener(int actionIndex, Object guide, Object controller) {
        this.actionIndex = actionIndex;
        this.guide = guide;
        this.controller = controller;
    }
}
