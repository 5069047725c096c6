/*
 * Abstract data-binding holder for a container layout with an icon, a progress bar and a title
 * text. A subclass hands in the inflated views once, and they stay fixed as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleView;

    /**
     * Arguments reach fields by position, not by type: the first ConstraintLayout becomes
     * containerLayout, and DownloadBinding passes its root view in that place.
     */
    public BaseLayoutBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
                             AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2,
                             ProgressBar progressBar2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.containerLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.progressBar = progressBar2;
        this.titleView = appCompatTextView;
    }
}
