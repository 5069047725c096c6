/*
 * Handles the two buttons of a CustomTimePickerDialog. Mode 0 reads the hour and minute from the
 * dialog's TimePicker binding, passes them to its confirm callback and dismisses the dialog. Mode
 * 1 only dismisses. CallbackCore.c is called first in each branch and CallbackCore.e in finally,
 * so e still follows an exception.
 */
package unnamed;

import android.view.View;
import android.widget.TimePicker;

import app.databinding2.TimePickerBaseBinding;
import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.components.dialog.CustomTimePickerDialog;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public TimePickerClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType listenerActiontype = CallbackCore.ListenerActionType.Clicked;
        int mode = this.mode;
        if (mode == 0) {
            CallbackCore.c(listenerActiontype, view);
            try {
                // The callback is fetched before the binding is checked, so it is obtained even on
                // a path that goes on to throw.
                kotlin.jvm.functions.Function2 confirmListener = ((CustomTimePickerDialog) this.target).getButtonConfirmClickListener();
                TimePickerBaseBinding binding = ((CustomTimePickerDialog) this.target).binding;
                // The binding is read twice, once for each value, and both reads must find it set.
                // A null at either read falls through to the uninitialized-property exception
                // below without calling the callback.
                if (binding != null) {
                    TimePicker timePicker = binding.timePicker;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timePicker, "binding.timePicker");
                    Integer hour = timePicker.getHour();
                    TimePickerBaseBinding minuteBinding = ((CustomTimePickerDialog) this.target).binding;
                    if (minuteBinding != null) {
                        TimePicker minutePicker = minuteBinding.timePicker;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(minutePicker, "binding.timePicker");
                        confirmListener.invoke(hour, minutePicker.getMinute());
                        ((CustomTimePickerDialog) this.target).dismiss();
                        // Returning here is the only way to avoid that exception, and the finally
                        // block still calls e.
                        return;
                    }
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } finally {
                CallbackCore.e(listenerActiontype);
            }
        } else if (mode != 1) {
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        } else {
            // Mode 1 closes the dialog and passes nothing back.
            CallbackCore.c(listenerActiontype, view);
            try {
                ((CustomTimePickerDialog) this.target).dismiss();
            } finally {
                CallbackCore.e(listenerActiontype);
            }
        }
    }
}
