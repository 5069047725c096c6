/*
 * Handles the two buttons of a CustomDatePickerDialog. Mode 0 reads the selected day, month and
 * year from the dialog's bound DatePicker, passes them to the dialog's confirm callback and then
 * dismisses the dialog. Mode 1 only dismisses. Each branch calls CallbackCore.c before its work
 * and CallbackCore.e in a finally block.
 */
package unnamed;

import android.view.View;
import android.widget.DatePicker;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.components.dialog.CustomDatePickerDialog;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DatePickerClickListener(int mode, Object target) {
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
                // The callback is fetched first, and its arguments are then read from the picker
                // in the order day, month, year.
                kotlin.jvm.functions.Function3 confirmListener = ((CustomDatePickerDialog) this.target).getButtonConfirmClickListener();
                DatePicker dayPicker = ((CustomDatePickerDialog) this.target).getBinding().datePicker;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dayPicker, "binding.datePicker");
                int dayOfMonth = dayPicker.getDayOfMonth();
                DatePicker monthPicker = ((CustomDatePickerDialog) this.target).getBinding().datePicker;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(monthPicker, "binding.datePicker");
                // DatePicker months are zero-based, so a picker showing the third month of the
                // year passes month 2 to the callback.
                int month = monthPicker.getMonth();
                DatePicker datePicker = ((CustomDatePickerDialog) this.target).getBinding().datePicker;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(datePicker, "binding.datePicker");
                // Dismissal comes after the callback, so if the callback throws, the dialog stays
                // open while e still runs from finally.
                confirmListener.invoke(Integer.valueOf(dayOfMonth), Integer.valueOf(month), Integer.valueOf(datePicker.getYear()));
                ((CustomDatePickerDialog) this.target).dismiss();
            } finally {
                CallbackCore.e(listenerActiontype);
            }
        } else if (mode != 1) {
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        } else {
            // Mode 1 closes the dialog without calling the confirm callback.
            CallbackCore.c(listenerActiontype, view);
            try {
                ((CustomDatePickerDialog) this.target).dismiss();
            } finally {
                CallbackCore.e(listenerActiontype);
            }
        }
    }
}
