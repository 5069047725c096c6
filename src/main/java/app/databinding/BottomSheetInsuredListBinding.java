/*
 * Abstract base for the insured-list bottom sheet binding, storing the close button, radio group
 * and title text that a subclass supplies. The second View argument is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetInsuredListBinding extends ViewDataBinding {

    public final ImageButton imageButton;
    public final RadioGroup radioGroup;
    public final TextView textView;

    /**
     * The subclass passes the close button, divider, radio group and title in this order, so the
     * casts there must follow these parameters.
     */
    public BottomSheetInsuredListBinding(Object obj, View view, int i11, ImageButton imageButton2, View view2, RadioGroup radioGroup2, TextView textView2) {
        super(obj, view, i11);
        this.imageButton = imageButton2;
        this.radioGroup = radioGroup2;
        this.textView = textView2;
    }
}
