/*
 * Abstract binding for a filters screen that exposes its two buttons, two radio groups, list,
 * subtitle text, content layout and toolbar as fields filled from constructor arguments. The
 * adapter and view-model fields are not assigned in this class, so they stay null until set.
 * setState and setViewModel are left abstract for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seldetra.seldetra_belrodex.ui.refund.tracing.filters.TracingFiltersViewModel;

import app.filters.options.OptionFilterAdapter;

public abstract class TracingFiltersBinding extends ViewDataBinding {

    public final RadioGroup filterGroupOne;
    public final RadioGroup filterGroupTwo;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;

    /**
     * Named presenterState but typed as OptionFilterAdapter; it pairs with setState.
     */
    public OptionFilterAdapter presenterState;

    public TracingFiltersViewModel viewModel;

    public final ConstraintLayout contentLayout;

    public final MaterialToolbar toolbar;

    public TracingFiltersBinding(Object obj, View view, int i11, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, NestedScrollView nestedScrollView, View view2, ConstraintLayout constraintLayout,
            MaterialToolbar materialToolbar, RecyclerView recyclerView, RadioGroup radioGroup, RadioGroup radioGroup2) {
        super(obj, view, i11);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        // Only the second text view argument is stored; the first and third text views, the
        // NestedScrollView and the extra View are accepted but not kept.
        this.subtitleText = appCompatTextView2;
        this.contentLayout = constraintLayout;
        this.toolbar = materialToolbar;
        this.recyclerView = recyclerView;
        this.filterGroupOne = radioGroup;
        this.filterGroupTwo = radioGroup2;
    }

    public abstract void setState(OptionFilterAdapter optionFilterAdapter);

    public abstract void setViewModel(TracingFiltersViewModel tracingFiltersViewModel);
}
