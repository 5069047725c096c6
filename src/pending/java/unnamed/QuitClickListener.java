/*
 * Handles the buttons of a quit confirmation: id 0 leaves the family registration screen by
 * removing its back callback and replaying back, while ids 1 and 2 only dismiss. The single dialog
 * field is cast to a different type depending on the id. Every branch is bracketed by
 * CallbackCore.c and CallbackCore.e.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.CompleteFamilyRegistrationFragment$showYouWantToQuit$1;

import app.ui.dialog.LayoutDialogFragment;

public final class QuitClickListener implements View.OnClickListener {

    public final Object dialog;
    /**
     * 0 quits and 1 and 2 dismiss the dialog; other values throw a NullPointerException.
     */
    public final int switchId;

    public QuitClickListener(int switchId, Object obj) {
        this.switchId = switchId;
        this.dialog = obj;
    }

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType clicked = CallbackCore.ListenerActionType.Clicked;

        switch (switchId) {
            case 0:
                CallbackCore.c(clicked, view);
                try {
                    CompleteFamilyRegistrationFragment$showYouWantToQuit$1 quitDialog =
                            (CompleteFamilyRegistrationFragment$showYouWantToQuit$1) dialog;
                    // Drop the back handler so the back press leaves the screen
                    androidx.activity.OnBackPressedCallback onBackPressedCallback = quitDialog.fragment.onBackPressedCallback;
                    // An unset callback raises an uninitialized-property error naming
                    // "onBackPressedCallback"; c and e still pair up.
                    if (onBackPressedCallback == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                        throw null;
                    }
                    onBackPressedCallback.remove();
                    // Must follow remove, because while the callback is registered and enabled the
                    // dispatcher would hand this back press to it instead of to the default
                    // handling.
                    quitDialog.fragment.requireActivity().onBackPressed();
                    CallbackCore.e(clicked);
                } catch (Throwable th) {
                    CallbackCore.e(clicked);
                    throw th;
                }
                break;

            case 1:
                CallbackCore.c(clicked, view);
                // Here dialog must be a LayoutDialogFragment; the quit-dialog state used by id 0
                // would throw ClassCastException.
                try {
                    ((LayoutDialogFragment) dialog).dismiss();
                    CallbackCore.e(clicked);
                } catch (Throwable th) {
                    CallbackCore.e(clicked);
                    throw th;
                }
                break;

            case 2:
                CallbackCore.c(clicked, view);
                try {
                    ((LayoutDialogFragment) dialog).dismiss();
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
