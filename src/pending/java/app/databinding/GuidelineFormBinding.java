package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form holder with no binding variable or setter; centerGuideline is accepted but not stored.
 */
public abstract class GuidelineFormBinding extends ViewDataBinding {
    public final TextInputEditText firstField;
    public final TextInputEditText secondField;
    public final TextInputLayout firstLabel;
    public final TextInputLayout secondLabel;
    public final TextView mainText;

    public GuidelineFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline centerGuideline, TextInputEditText mainLayout, TextInputEditText textInputLayout,
            TextInputLayout textInputEditText, TextInputLayout textInputEditText2, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names are crossed with their types. firstField and secondField take the
        // TextInputEditText views passed as mainLayout and textInputLayout. firstLabel and
        // secondLabel take the TextInputLayout views passed as textInputEditText and
        // textInputEditText2.
        this.firstField = mainLayout;
        this.secondField = textInputLayout;
        this.firstLabel = textInputEditText;
        this.secondLabel = textInputEditText2;
        this.mainText = labelText;
    }
}
