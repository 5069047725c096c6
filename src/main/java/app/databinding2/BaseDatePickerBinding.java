/*
 * Abstract data-binding holder that keeps a date picker and its day and month text views as final
 * fields, set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDatePickerBinding extends ViewDataBinding {
    public static final int unsetId = 0;
    public final DatePicker datePicker;
    public final TextView dayText;
    public final TextView monthText;

    /**
     * The first TextView argument becomes dayText and the second monthText, so a caller that swaps
     * them still compiles.
     */
    public BaseDatePickerBinding(Object obj, View view, int i, TextView textView, TextView textView2, DatePicker datePicker2) {
        super(obj, view, i);
        this.dayText = textView;
        this.monthText = textView2;
        this.datePicker = datePicker2;
    }
}
