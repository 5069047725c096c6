package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card views for a selectable row holding both a checkbox and a radio button.
 */
public abstract class SelectableCardBaseBinding extends ViewDataBinding {

    public final AppCompatTextView descriptionText;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatCheckBox checkBox;

    public final MaterialCardView cardView;

    public final RadioButton radioButton;

    /**
     * The ConstraintLayout and trailing View arguments are accepted but not kept; the first text
     * view becomes descriptionText, the second titleText.
     */
    public SelectableCardBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatCheckBox appCompatCheckBox, MaterialCardView materialCardView, ConstraintLayout constraintLayout, RadioButton radioButton, View view) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = appCompatTextView;
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView2;
        this.checkBox = appCompatCheckBox;
        this.cardView = materialCardView;
        this.radioButton = radioButton;
    }
}
