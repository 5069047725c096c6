/*
 * Binds a refund-tracing filter layout to a TracingFiltersViewModel and an option-filter adapter.
 * Setters store a value, set a dirty bit under the lock, notify and request a rebind, while
 * changes to the view model's visibility and send-enabled observables set their bits through
 * onFieldChange. executeBindings takes and clears the bits under the lock, reads only what those
 * bits call for, re-registers the observables, and then writes button enablement, the visibility
 * of the subtitle and the second filter group, and the recycler adapter. The constructor maps the
 * views first and only then has invalidateAll schedule the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.tracing.filters.TracingFiltersViewModel;

/**
 * Dirty bits: 0x1 visibilityState, 0x2 sendEnabled, 0x4 viewModel, 0x8 state, 0x10 full rebind.
 */
public class TracingFiltersBindingImpl extends TracingFiltersBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The value -1 lasts only until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // mapBindings looks up each listed id in the inflated tree and stores that view at the
        // given index of the bindings array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.contentFilters, 6);
        VIEWS_WITH_IDS.put(R.id.optionToolbar, 7);
        VIEWS_WITH_IDS.put(R.id.line, 8);
        VIEWS_WITH_IDS.put(R.id.byInsurance, 9);
        VIEWS_WITH_IDS.put(R.id.radioButtonInsuranceList, 10);
        VIEWS_WITH_IDS.put(R.id.byOtherFilters, 11);
    }

    public TracingFiltersBindingImpl(
            DataBindingComponent bindingComponent, android.view.View root) {
        // 12 slots. Entries 6 to 11 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                null, VIEWS_WITH_IDS));
    }

    private TracingFiltersBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Two observed local fields: 0 for visibilityState and 1 for sendEnabled.
        super(bindingComponent, root, 2,
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[11],
                (NestedScrollView) bindings[6],
                (View) bindings[8],
                (ConstraintLayout) bindings[0],
                (MaterialToolbar) bindings[7],
                (RecyclerView) bindings[3],
                (RadioGroup) bindings[10],
                (RadioGroup) bindings[2]);
        // Only slots 0 to 5 have their tags cleared here. Tagging the root with this binding
        // afterwards lets the binding be found from its view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.filterGroupTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit 0x10, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing because 0x10 is part of every mask in executeBindings,
            // so any other pending bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 270 sets the view model and id 155 sets the adapter state. Any other id returns
        // false.
        if (270 == variableId) {
            setViewModel((TracingFiltersViewModel) variable);
        } else if (155 == variableId) {
            setState((app.filters.options.OptionFilterAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(app.filters.options.OptionFilterAdapter State) {
        // Bit 0x8 is tested only by the setAdapter step, so a new adapter re-reads neither
        // observable.
        this.presenterState = State;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TracingFiltersViewModel ViewModel) {
        // Bit 0x4 is in both 0x15 and 0x16, so both observables are read again from the new view
        // model and registered in their slots.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. A true return asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibilityState((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSendEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibilityState(ObservableInt ViewModelVisibilityState, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids set no bit and trigger no rebind.
        return false;
    }

    private boolean onChangeViewModelSendEnabled(ObservableBoolean ViewModelSendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelVisibilityStateGet = 0;
        boolean viewModelSendEnabledGetValueJavaLangObjectBooleanFalse = false;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and they are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TracingFiltersViewModel viewModel = this.viewModel;
        app.filters.options.OptionFilterAdapter state = presenterState;
        ObservableInt viewModelVisibilityState = null;
        ObservableBoolean viewModelSendEnabled = null;

        // 0x17 = 0x1 | 0x2 | 0x4 | 0x10. It leaves out 0x8 because a new adapter needs no
        // observable read.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 = visibilityState | viewModel | full.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibilityState
                    viewModelVisibilityState = viewModel.getVisibilityState();
                }
                // The observable in slot 0 is registered so its later changes reach onFieldChange.
                // A null here drops any earlier registration.
                updateRegistration(0, viewModelVisibilityState);
                if (viewModelVisibilityState != null) {
                    // With no view model or no observable this stays 0, which is View.VISIBLE.
                    viewModelVisibilityStateGet = viewModelVisibilityState.get();
                }
            }
            // 0x16 = sendEnabled | viewModel | full.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    viewModelSendEnabled = viewModel.getEnableSendFilterRefundObserver();
                }
                updateRegistration(1, viewModelSendEnabled);

                if (viewModelSendEnabled != null) {
                    // If either the view model or the value is null, the flag stays false and both
                    // buttons end up disabled.
                    viewModelSendEnabledGetValueJavaLangObjectBooleanFalse = viewModelSendEnabled.get();
                }
            }
        }
        // Example: a sendEnabled change sets only 0x2. 0x2 & 0x16 is nonzero, so the buttons
        // update, but 0x2 & 0x15 and 0x2 & 0x18 are zero, so visibility and the adapter stay as
        // they are.
        if ((dirtyFlags & 0x16L) != 0) {
            // Both buttons always share the same enabled state.
            this.firstButton.setEnabled(viewModelSendEnabledGetValueJavaLangObjectBooleanFalse);
            this.secondButton.setEnabled(viewModelSendEnabledGetValueJavaLangObjectBooleanFalse);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The int goes straight to setVisibility, so a value of 8 (View.GONE) hides both views
            // and they take no space.
            this.subtitleText.setVisibility(viewModelVisibilityStateGet);
            this.filterGroupTwo.setVisibility(viewModelVisibilityStateGet);
        }
        // 0x18 = state (0x8) | full (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            // A null state leaves the list without an adapter.
            this.recyclerView.setAdapter(state);
        }
    }
}
