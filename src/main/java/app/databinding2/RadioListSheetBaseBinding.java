/*
 * Holds a bottom sheet's close button, radio group and title as public final fields, set once by
 * the constructor. The View and ConstraintLayout arguments are accepted but not kept, so callers
 * must still pass them in their positions.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioListSheetBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;

    public final RadioGroup radioGroup;

    public final AppCompatTextView titleText;

    public RadioListSheetBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton appCompatImageButton, View view, RadioGroup radioGroup, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = appCompatImageButton;
        this.radioGroup = radioGroup;
        this.titleText = appCompatTextView;
    }
}
