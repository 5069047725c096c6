/*
 * Base type for a bottom-sheet binding that exposes three views: a close button, an icon and a
 * title.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class UiKitBottomSheetSuccessBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final AppCompatImageButton closeButton;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    /**
     * Subclasses pass the three views; root and localFieldCount go unchanged to ViewDataBinding,
     * localFieldCount being how many observables it can watch.
     */
    public UiKitBottomSheetSuccessBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = appCompatImageButton;
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView;
    }
}
