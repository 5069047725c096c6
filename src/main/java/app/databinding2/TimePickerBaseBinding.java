/*
 * Abstract base for a time picker dialog binding that keeps final references to the cancel and
 * confirm text views and the TimePicker. The constructor sets all three once, after
 * ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView confirmButton;
    public final android.widget.TimePicker timePicker;

    public TimePickerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView cancelButton, android.widget.TextView confirmButton, android.widget.TimePicker timePicker
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.timePicker = timePicker;
    }

}
