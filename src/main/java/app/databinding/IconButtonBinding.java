/*
 * Holds a header row's close image button, title text and root layout, all assigned once in the
 * constructor and exposed as final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconButtonBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    /**
     * Arguments map in order: the image button to closeButton, the text view to titleText and the
     * constraint layout to rootLayout. The first three arguments go straight to ViewDataBinding.
     */
    public IconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = appCompatImageButton;
        this.titleText = appCompatTextView;
        this.rootLayout = constraintLayout;
    }
}
