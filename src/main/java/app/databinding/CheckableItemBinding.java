/*
 * Abstract binding for a checkable list row that keeps the row's root layout, checkbox, icon and
 * label text as final fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout rootLayout;
    public final AppCompatCheckBox checkboxSoatCard;
    public final AppCompatImageView imageviewCard;
    public final TextView textviewSoatCardNumber;

    /**
     * The fields are filled by position, not by parameter name: checkboxSoatCard holds
     * selectCheckBox, imageviewCard holds iconImage and textviewSoatCardNumber holds labelText.
     * dividerLine is accepted but not kept in any field.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatCheckBox selectCheckBox, AppCompatImageView iconImage, View dividerLine, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.checkboxSoatCard = selectCheckBox;
        this.imageviewCard = iconImage;
        this.textviewSoatCardNumber = labelText;
    }
}
