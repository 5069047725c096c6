package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;

/**
 * Base binding holding a submit button, a toolbar and a pager. Each view is passed once to the
 * constructor and kept final.
 */
public abstract class ValidationCardPagerBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    public ValidationCardViewModel viewModel;

    public ValidationCardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressButton submitButton, Toolbar toolbar, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    /**
     * Subclasses implement this, and null is accepted.
     */
    public abstract void setViewModel(@Nullable ValidationCardViewModel viewModel);
}
