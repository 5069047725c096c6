/*
 * Abstract base for an option list sheet binding that keeps final references to a close image
 * button, the option RecyclerView and the title text. All three are assigned once in the
 * constructor, after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OptionListBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final androidx.recyclerview.widget.RecyclerView optionList;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public OptionListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageButton closeButton, android.view.View bottomSheetDivider, androidx.constraintlayout.widget.ConstraintLayout contentOptionRadioList
            , androidx.recyclerview.widget.RecyclerView optionList, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.optionList = optionList;
        this.titleText = titleText;
    }

}
