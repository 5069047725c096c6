/*
 * Holds the collapsing header of a terms screen and its body text: an app bar, a gradient view, a
 * close button, body and subtitle texts and a collapsing toolbar. It carries a
 * TermConditionViewModel behind an abstract setter and a getter.
 */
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
 * The toolbar passed in is not kept; only termsToolbar is stored.
 */
public abstract class TermConditionBinding extends ViewDataBinding {

    public TermConditionBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, View headerGradient, ImageButton closeButton,
            AppCompatTextView termsBody, AppCompatTextView termsSubtitle,
            CollapsingToolbarLayout termsToolbar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        // The view passed as headerGradient is published as dividerToolbar.
        this.dividerToolbar = headerGradient;
        this.closeButton = closeButton;
        this.termsBody = termsBody;
        this.termsSubtitle = termsSubtitle;
        this.termsToolbar = termsToolbar;
    }

    public final AppBarLayout appBar;

    public final View dividerToolbar;

    public final ImageButton closeButton;

    public final AppCompatTextView termsBody;

    public final AppCompatTextView termsSubtitle;

    public final CollapsingToolbarLayout termsToolbar;

    /**
     * getTermConditionViewModel returns this field. Nothing in this class writes it, so it is null
     * until something assigns it.
     */
    protected TermConditionViewModel mTermConditionViewModel;

    public abstract void setTermConditionViewModel(TermConditionViewModel termConditionViewModel);

    public TermConditionViewModel getTermConditionViewModel() {
        return mTermConditionViewModel;
    }
}
