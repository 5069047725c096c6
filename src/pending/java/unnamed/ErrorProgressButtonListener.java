/*
 * Handles the progress button of an error dialog built by AccountVerifyActivity's showError
 * callback. Index 0 reads the callback's error as an ApiException: code 10102 sends a tracking
 * event, opens LoginActivity and finishes the verify activity, while any other code records a
 * registration error. Index 1 only records a registration error. On every path that does not
 * throw, the LayoutDialog held in dialog is dismissed last.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.assistance.sel.question.ViewExtensionsKt;
import app.dialog.LayoutDialog;
import app.ui.button.OnProgressButtonListener;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.repository.network.exceptions.ApiException;
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyActivity;
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyActivity$showError$1;
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ErrorProgressButtonListener implements OnProgressButtonListener {
    public final int switchId;
    /**
     * Must be the AccountVerifyActivity$showError$1 instance; its error and activity fields are
     * read only when the button is clicked.
     */
    public final Object state;
    /**
     * Must be a LayoutDialog; it is dismissed after the branch's tracking or navigation work.
     */
    public final Object dialog;

    @Override
    public final void onProgressButtonClicked(ProgressButton progressButton) {
        switch (this.switchId) {
            case 0:
                Intrinsics.checkNotNullParameter(progressButton, "it");
                AccountVerifyActivity$showError$1 showError = (AccountVerifyActivity$showError$1) this.state;
                // The cast assumes the error is an ApiException; any other error type throws a
                // ClassCastException here, before the dialog is dismissed.
                if (((ApiException) showError.error).code != 10102) {
                    AccountVerifyActivity.trackRegistrationError(showError.activity);
                } else {
                    AccountVerifyActivity activity = showError.activity;
                    int noError = AccountVerifyActivity.NO_ERROR;
                    Objects.requireNonNull(activity);
                    ViewExtensionsKt.trackEvent(null, "Registro", "Interacciones", "Click", "Mensaje error \u2013 Iniciar sesi\u00f3n", null, 33);
                    Activity currentActivity = ((AccountVerifyActivity$showError$1) this.state).activity;
                    Objects.requireNonNull(currentActivity);
                    currentActivity.startActivity(new Intent(currentActivity, LoginActivity.class));
                    // Finishing right after starting LoginActivity takes the verify screen off the
                    // back stack, so Back from login does not return to it.
                    currentActivity.finish();
                }
                ((LayoutDialog) this.dialog).dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(progressButton, "it");
                AccountVerifyActivity.trackRegistrationError(((AccountVerifyActivity$showError$1) this.state).activity);
                ((LayoutDialog) this.dialog).dismiss();
                return;
            default:
                // Indexes other than 0 and 1 raise a NullPointerException.
                throw null;
        }
    }

    public ErrorProgressButtonListener(int switchId, Object state, Object dialog) {
        this.switchId = switchId;
        this.state = state;
        this.dialog = dialog;
    }
}
