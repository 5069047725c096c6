/*
 * Holds the views of a selectable card as public final fields, assigned once in the constructor.
 * It keeps both a check box field and a radio button field, each set from its own constructor
 * argument. It adds no behaviour beyond the ViewDataBinding it extends and leaves binding logic to
 * subclasses such as SelectableCardBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SelectableCardBaseBinding extends ViewDataBinding {

    public final AppCompatTextView cardDescription;

    public final AppCompatImageView cardIcon;

    public final AppCompatTextView cardTitle;

    public final AppCompatCheckBox checkBoxCard;

    public final MaterialCardView materialCard;

    public final RadioButton radioButtonCard;

    /**
     * The ConstraintLayout and trailing View arguments are accepted but not kept; the first text
     * view becomes cardDescription, the second cardTitle.
     */
    public SelectableCardBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatCheckBox appCompatCheckBox, MaterialCardView materialCardView, ConstraintLayout constraintLayout, RadioButton radioButton, View view) {
        super(bindingComponent, root, localFieldCount);
        this.cardDescription = appCompatTextView;
        this.cardIcon = appCompatImageView;
        this.cardTitle = appCompatTextView2;
        this.checkBoxCard = appCompatCheckBox;
        this.materialCard = materialCardView;
        this.radioButtonCard = radioButton;
    }
}
