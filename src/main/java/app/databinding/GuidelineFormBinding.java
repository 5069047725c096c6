/*
 * Abstract binding for a form with size and weight inputs, each an edit text inside a text input
 * layout, plus a name label. The constructor keeps five of its views as fields, and the argument
 * names do not match the types they carry.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class GuidelineFormBinding extends ViewDataBinding {
    public final TextInputEditText textInputEditTextSize;
    public final TextInputEditText textInputEditTextWeight;
    public final TextInputLayout textInputLayoutSize;
    public final TextInputLayout textInputLayoutWeight;
    public final TextView textViewFullName;

    public GuidelineFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline centerGuideline, TextInputEditText mainLayout, TextInputEditText textInputLayout,
            TextInputLayout textInputEditText, TextInputLayout textInputEditText2, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        // mainLayout and textInputLayout are edit texts and become the size and weight inputs.
        // textInputEditText and textInputEditText2 are layouts and become the size and weight
        // layouts.
        this.textInputEditTextSize = mainLayout;
        this.textInputEditTextWeight = textInputLayout;
        this.textInputLayoutSize = textInputEditText;
        this.textInputLayoutWeight = textInputEditText2;
        this.textViewFullName = labelText;
    }
}
