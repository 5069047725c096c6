/*
 * Abstract data-binding holder whose only view, a RadioGroup, is stored once by the constructor
 * for subclasses such as RadioGroupBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioGroupBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;

    public BaseRadioGroupBinding(Object obj, View view, int i, RadioGroup radioGroup2) {
        super(obj, view, i);
        this.radioGroup = radioGroup2;
    }
}
