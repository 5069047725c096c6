/*
 * Binding base for a card creation screen with a toolbar, a pager and a submit button, bound to a
 * card validation view model; the static inflate method builds the binding from a fixed layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.R;

public abstract class ValidationCardPagerBinding extends ViewDataBinding {

    /**
     * Set in a static block, so it is not a compile-time constant and callers see it only after
     * class initialization.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPagerCardCreate;

    /**
     * Protected and written by nothing in this class, so getViewModel returns null until the
     * subclass setter stores a model.
     */
    protected ValidationCardViewModel mViewModel;

    public ValidationCardViewModel getViewModel() { return mViewModel; }

    public ValidationCardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressButton submitButton, Toolbar toolbar, ViewPager2 viewPagerCardCreate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.viewPagerCardCreate = viewPagerCardCreate;
    }

    public abstract void setViewModel(@Nullable ValidationCardViewModel viewModel);

    /**
     * Passes a null parent with attach set to false, so LayoutInflater ignores the layout's root
     * layout_ attributes, and the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static ValidationCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_card_create, null, false);
    }
}
