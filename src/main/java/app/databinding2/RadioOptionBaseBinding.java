/*
 * Abstract base for a radio option row binding that keeps final references to the root layout, the
 * radio button and the title text. It also holds two public variables, a title String and a
 * checked Boolean that may be null. The setters are abstract; RadioOptionBinding stores each
 * value, flags it dirty and schedules a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.RadioButton radioButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public String title;
    public Boolean checked;

    public RadioOptionBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View bottomSheetDivider, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.RadioButton radioButton
            , androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);

    public abstract void setChecked(Boolean checked);

}
