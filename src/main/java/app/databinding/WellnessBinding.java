/*
 * Binds a wellness screen: an action button, title, subtitle and footer text, plus a
 * PreviewsWindows value and a view model, each of which has an abstract setter for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.wellness.PreviewsWindows;
import com.seldetra.seldetra_belrodex.ui.wellness.WellnessViewModel;

public abstract class WellnessBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final AppCompatTextView footerText;

    /**
     * mPreviews and mViewModel are not final, and the constructor leaves both null.
     */
    public PreviewsWindows mPreviews;

    public WellnessViewModel mViewModel;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public abstract void setPreviews(PreviewsWindows previewsWindows);

    public abstract void setViewModel(WellnessViewModel wellnessViewModel);

    /**
     * The three text views map in order to titleText, subtitleText and footerText, while the
     * layout, the plain view and the scroll view are not stored.
     */
    public WellnessBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, View view2, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
    }
}
