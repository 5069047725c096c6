package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.seldetra.seldetra_belrodex.ui.terms.TermConditionViewModel;

/**
 * The toolbar passed in is not kept; only collapsingToolbar is stored.
 */
public abstract class TermConditionBinding extends ViewDataBinding {

    public TermConditionBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, View headerGradient, ImageButton closeButton,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.divider = headerGradient;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.collapsingToolbar = collapsingToolbar;
    }

    public final AppBarLayout appBar;

    public final View divider;

    public final ImageButton closeButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * This class has no view model field. The abstract setter is the only place the model is
     * handed over, so any stored copy lives in the concrete binding.
     */
    public abstract void setTermConditionViewModel(TermConditionViewModel termConditionViewModel);
}
