/*
 * Binds the assistance screen to a view model and a list adapter, with setters and observable
 * callbacks only setting bits in mDirtyFlags and executeBindings later applying them to the views.
 * The placeholder visibility value goes to the button, title and list, and the spinner visibility
 * value goes to the shimmer layout. The included header is a child binding that is invalidated,
 * checked and executed along with this one. The bits are 0x1 placeholder changed, 0x2 spinner
 * changed, 0x4 header changed, 0x8 adapter set, 0x10 view model set and 0x20 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistantViewModel;

public class ActivityAssistanceBinding extends ActivityAssistanceBaseBinding {
    /**
     * Eight binding slots: slot 5 holds the included header layout inside the root view at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{
                "toolbar_detail"}, new int[]{5}, new int[]{
                R.layout.toolbar_detail});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.service_text_title, 6);
        VIEWS_WITH_IDS.put(R.id.service_text_description, 7);
    }

    public ActivityAssistanceBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityAssistanceBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3,
                (ProgressButton) bindings[3],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[1],
                (CloseHeaderBinding) bindings[5],
                (ShimmerFrameLayout) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6]);
        // Clearing these tags removes the binding markers that mapBindings used to find the views.
        this.progressButton.setTag(null);
        this.titleText.setTag(null);
        this.recyclerList.setTag(null);
        // Registers the included header binding as a child of this binding.
        setContainedBinding(adapter);
        this.shimmerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone makes every branch in executeBindings
            // run, since it falls inside 0x31, 0x32 and 0x28.
            mDirtyFlags = 0x20L;
        }
        adapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts even when this binding has no dirty bits.
        if (adapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setState((app.service.list.ServiceAdapter) variable);
        } else if (32 == variableId) {
            setViewModel((AssistantViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(app.service.list.ServiceAdapter State) {
        this.presenterState = State;
        synchronized (this) {
            // Example: 0x8 & 0x28 is non-zero but 0x8 & 0x33 is zero, so the next pass calls
            // setAdapter without reading the view model again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AssistantViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass read both observables again and move the listener
            // registrations to the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlaceholderVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSpinnerVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeAdapter((CloseHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all marks the binding dirty, and returning false for other field ids means no
     * rebind.
     */
    private boolean onChangeViewModelPlaceholderVisibility(ObservableInt ViewModelPlaceholderVisibility, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpinnerVisibility(ObservableInt ViewModelSpinnerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(CloseHeaderBinding Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelPlaceholderVisibilityGet = 0;
        int viewModelSpinnerVisibilityGet = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.service.list.ServiceAdapter state = presenterState;
        AssistantViewModel viewModel = this.viewModel;
        ObservableInt viewModelPlaceholderVisibility = null;
        ObservableInt viewModelSpinnerVisibility = null;

        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.placeholderVisibility
                    viewModelPlaceholderVisibility = viewModel.getPlaceholderVisibility();
                }
                // With a null view model this passes null, which drops any listener on the old
                // observable, and the visibility stays 0, which is View.VISIBLE.
                updateRegistration(0, viewModelPlaceholderVisibility);
                if (viewModelPlaceholderVisibility != null) {
                    viewModelPlaceholderVisibilityGet = viewModelPlaceholderVisibility.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.spinnerVisibility
                    viewModelSpinnerVisibility = viewModel.getSpinnerVisibility();
                }
                updateRegistration(1, viewModelSpinnerVisibility);
                if (viewModelSpinnerVisibility != null) {
                    viewModelSpinnerVisibilityGet = viewModelSpinnerVisibility.get();
                }
            }
        }
        // Example: a placeholder change sets only 0x1, so this block runs while the spinner
        // branches, masked by 0x32, are skipped.
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressButton.setVisibility(viewModelPlaceholderVisibilityGet);
            this.titleText.setVisibility(viewModelPlaceholderVisibilityGet);
            this.recyclerList.setVisibility(viewModelPlaceholderVisibilityGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.recyclerList.setAdapter(state);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.shimmerLayout.setVisibility(viewModelSpinnerVisibilityGet);
        }
        // Runs the included header's pending bindings after this binding's views are set.
        executeBindingsOn(adapter);
    }
}
