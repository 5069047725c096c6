/*
 * Opens the SOAT benefits dialog from a VehicleRegistrationFragment held in target. Action 0 and
 * action 1 run the same steps: they cast target, check it for null, and call
 * ViewExtensionsKt.showLayoutDialog with R.layout.dialog_soat_benefits, false and
 * VehicleRegistrationFragment$showBenefitsDialog$1.INSTANCE. Each branch runs between
 * CallbackCore.c and CallbackCore.e, and any other action throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment;
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment$showBenefitsDialog$1;
import app.assistance.sel.question.ViewExtensionsKt;

import java.util.Objects;

public final class BenefitsDialogClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;


    /**
     * Both accepted action values reach the same showLayoutDialog call, so the action check only
     * serves to reject values other than 0 and 1.
     */
    @Override
    public final void onClick(View view) {
        try {
            CallbackCore.ListenerActionType listenerActionType = CallbackCore.ListenerActionType.Clicked;
            int i = this.action;
            if (i != 0) {
                if (i != 1) {
                    throw null;
                }
                CallbackCore.c(listenerActionType, view);
                try {
                    VehicleRegistrationFragment vehicleRegistrationFragment2 = (VehicleRegistrationFragment) this.target;
                    int i3 = VehicleRegistrationFragment.DEFAULT_VALUE;
                    // Casting null succeeds, so this check is what fails the click with a
                    // NullPointerException before the dialog call.
                    Objects.requireNonNull(vehicleRegistrationFragment2);
                    // INSTANCE is a single shared object, so every click hands showLayoutDialog
                    // the same callback along with the fragment, layout and false flag.
                    ViewExtensionsKt.showLayoutDialog(vehicleRegistrationFragment2, R.layout.dialog_soat_benefits, false, VehicleRegistrationFragment$showBenefitsDialog$1.INSTANCE);
                } finally {
                    CallbackCore.e(listenerActionType);
                }
            } else {
                CallbackCore.c(listenerActionType, view);
                try {
                    VehicleRegistrationFragment vehicleRegistrationFragment4 = (VehicleRegistrationFragment) this.target;
                    int i5 = VehicleRegistrationFragment.DEFAULT_VALUE;
                    Objects.requireNonNull(vehicleRegistrationFragment4);
                    ViewExtensionsKt.showLayoutDialog(vehicleRegistrationFragment4, R.layout.dialog_soat_benefits, false, VehicleRegistrationFragment$showBenefitsDialog$1.INSTANCE);
                } finally {
                    CallbackCore.e(listenerActionType);
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable after the finally has called e.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }



    /**
     * Stores target without checks; the cast and the null check wait until a click.
     */
    public BenefitsDialogClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
