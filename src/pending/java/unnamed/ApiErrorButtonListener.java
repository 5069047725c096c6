/*
 * Reacts to the button on an API error dialog from the account screen, routing by switch id and,
 * for id 0, by the error code. Depending on the code, it records the registration, resets the
 * question step, or logs an event and replaces the task with the login screen. Every handled path
 * ends by dismissing the dialog held in sheet.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.repository.network.exceptions.ApiException;
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainActivity;
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainActivity$showError$1;
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity;

import java.util.Objects;

import app.analytics.EventTracker;
import app.dialog.LayoutDialog;
import app.ui.button.OnProgressButtonListener;

public final class ApiErrorButtonListener implements OnProgressButtonListener {
    public final Object dialogState;
    public final Object sheet;
    public final int switchId;

    public ApiErrorButtonListener(int switchId, Object obj, Object obj2) {
        this.switchId = switchId;
        this.dialogState = obj;
        this.sheet = obj2;
    }

    @Override
    public final void onProgressButtonClicked(ProgressButton button) {
        switch (switchId) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "it");
                AccountMainActivity$showError$1 showError = (AccountMainActivity$showError$1) this.dialogState;
                // Casts the stored error to ApiException, so an error of another type throws
                // ClassCastException here.
                int code = ((ApiException) showError.error).code;

                // Code 10200 adds resetQuestionStep after the registration tracking, without
                // leaving the screen.
                if (code == 10200) {
                    AccountMainActivity.trackRegistration(showError.activity);
                    AccountMainActivity.resetQuestionStep(((AccountMainActivity$showError$1) this.dialogState).activity);
                    ((LayoutDialog) sheet).dismiss();
                    break;
                }
                // Every code except 10102, 10200 and 10201 just records the registration and
                // closes the dialog; for example, 500 ends here.
                if (code != 10102 && code != 10201) {
                    AccountMainActivity.trackRegistration(showError.activity);
                    ((LayoutDialog) sheet).dismiss();
                    break;
                }

                // These errors send the user to the login screen
                AccountMainActivity accountActivity = showError.activity;
                Objects.requireNonNull(accountActivity);
                EventTracker.logEvent(null, "Registro", "Interacciones", "Click",
                        "Mensaje error \u2013 Iniciar sesi\u00f3n", null, 33);
                Activity activity = ((AccountMainActivity$showError$1) this.dialogState).activity;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK empties the back stack, so pressing back on
                // the login screen cannot return to the account screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // Finishing after startActivity ends this screen; the dialog is still dismissed
                // afterwards.
                activity.finish();
                ((LayoutDialog) sheet).dismiss();
                break;
            }
            // Id 1 ignores the error code and always tracks and dismisses.
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "it");
                AccountMainActivity.trackRegistration(((AccountMainActivity$showError$1) this.dialogState).activity);
                ((LayoutDialog) sheet).dismiss();
                break;
            default:
                throw null;
        }
    }
}
