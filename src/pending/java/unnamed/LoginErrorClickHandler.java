/*
 * Handles a click on a progress button inside a login error dialog, with kind choosing the
 * behaviour and holder being the dialog to dismiss. Kind 1 dismisses the dialog and tracks the
 * error on the activity. Kind 0 branches on the code of the ApiException held by the error
 * handler. Codes 10111 and 10112 show a full-screen progress dialog, start user validation with
 * the entered document number and type, and track a click. Codes 10110 and 10102 open account
 * verification. Any other code tracks the error.
 */
package unnamed;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.DocumentType;
import com.seldetra.repository.network.exceptions.ApiException;
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.DalvaVanViewModel;
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.DalvaVanViewModel$validateUser$2;
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity;
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity$showError$1;

import app.databinding.LoginBinding;
import app.dialog.LayoutDialog;
import app.ui.button.OnProgressButtonListener;
import ui.progress.dialog.DialogHolder;
import ui.progress.dialog.FullScreenProgressDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LoginErrorClickHandler implements OnProgressButtonListener {
    /**
     * Picks the branch taken on click: 1 is the plain dismiss path and 0 is the code-based path;
     * any other value throws NullPointerException on click.
     */
    public final int kind;
    /**
     * Cast to LoginActivity$showError$1 in both kinds; for kind 0 its error field must be an
     * ApiException or the cast fails.
     */
    public final Object errorHandler;
    /**
     * Cast to LayoutDialog wherever it is dismissed.
     */
    public final Object holder;

    public LoginErrorClickHandler(int n, Object object, Object object2) {
        this.kind = n;
        this.errorHandler = object;
        this.holder = object2;
    }

    @Override
    public final void onProgressButtonClicked(ProgressButton progressButton) {
        switch (this.kind) {
            case 1: {
                LoginActivity$showError$1 loginErrorHandler = (LoginActivity$showError$1)this.errorHandler;
                LayoutDialog layoutDialog = (LayoutDialog)this.holder;
                Intrinsics.checkNotNullParameter((Object)progressButton, (String)"it");
                layoutDialog.dismiss();
                LoginActivity.trackError(loginErrorHandler.activity);
                return;
            }
            // Breaks out of the switch so kind 0 falls through to the code-based handling below.
            case 0:
                break;
            default:
                throw new NullPointerException();
        }
        LoginActivity$showError$1 loginErrorHandler = (LoginActivity$showError$1)this.errorHandler;
        Object object = this.holder;
        Intrinsics.checkNotNullParameter((Object)progressButton, (String)"it");
        switch (((ApiException)loginErrorHandler.error).code) {
            case 10111: 
            case 10112: {
                LoginActivity activity = loginErrorHandler.activity;
                Objects.requireNonNull(activity);
                Intrinsics.checkNotNullParameter((Object)activity, (String)"context");
                (DialogHolder.dialog = new FullScreenProgressDialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)).show();
                DalvaVanViewModel viewModel = activity.getDalvaVanViewModel();
                LoginBinding binding = activity.activityLoginBinding;
                // Throws if the login layout has not yet been bound, before any validation starts.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLoginBinding");
                    throw null;
                }
                // The text of the document field is what gets sent as the document number.
                String documentNumber = binding.loginTextDocument.getUiText();
                DocumentType type = activity.getLoginViewModel().documentTypeLive.getValue();
                // Falls back to DNI when no document type has been picked.
                if (type == null) {
                    type = DocumentType.DNI;
                }
                Intrinsics.checkNotNullExpressionValue((Object)type, (String)"loginViewModel.observerC\u2026value ?: DocumentType.DNI");
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter((Object)documentNumber, (String)"documentNumber");
                Intrinsics.checkNotNullParameter((Object)type, (String)"documentType");
                // Validation is only launched on the view model, so the error dialog below is
                // dismissed without waiting for its result.
                viewModel.launch(new DalvaVanViewModel$validateUser$2(viewModel, documentNumber, type, null));
                int code = ((ApiException)loginErrorHandler.error).code;
                // Code 10111 logs the "Olvide mi contraseña" label; 10112 logs the "Desbloquear
                // cuenta" label.
                loginErrorHandler.activity.trackClick(code != 10111 ? "Mensaje error – Desbloquear cuenta" : "Mensaje error – Olvide mi contraseña");
                ((LayoutDialog)object).dismiss();
                return;
            }
            case 10110: {
                LoginActivity.openAccountVerify((LoginActivity)loginErrorHandler.activity);
                // Inside this case the code is always 10110, so the click is always tracked.
                if (((ApiException)loginErrorHandler.error).code == 10110) {
                    ((LoginActivity)loginErrorHandler.activity).trackClick("Mensaje error – Crear cuenta");
                }
                ((LayoutDialog)object).dismiss();
                return;
            }
            // Opens the same screen as 10110 but tracks no click.
            case 10102: {
                LoginActivity.openAccountVerify((LoginActivity)loginErrorHandler.activity);
                ((LayoutDialog)object).dismiss();
                return;
            }
        }
        LoginActivity.trackError((LoginActivity)loginErrorHandler.activity);
        ((LayoutDialog)object).dismiss();
        ((LayoutDialog)object).dismiss();
    }
}
