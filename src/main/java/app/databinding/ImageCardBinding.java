/*
 * Abstract binding that keeps the button, one image view and three text views of an image-card
 * layout, taken from constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;

    /**
     * Arguments are positional, so reordering them here changes which view each field points at.
     */
    public ImageCardBinding(Object obj, View view, int i11, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, View view2, AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3) {
        super(obj, view, i11);
        this.button = appCompatButton;
        // The second image view argument is stored; the first image view, the ConstraintLayout,
        // the extra View and the NestedScrollView are accepted but not kept.
        this.imageView = appCompatImageView2;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.tertiaryText = appCompatTextView3;
    }
}
