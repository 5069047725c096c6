/*
 * Binds the home wellness section. The HomeViewModel's wellness-empty visibility drives an inner
 * container, and an ItemsAdapter is attached to the wellness RecyclerView. setViewModel, setItem
 * and the observed ObservableInt each set their own dirty bit and request a rebind.
 * executeBindings reads the bits once and touches only the views whose inputs changed. The
 * ObservableInt is registered in slot 0 during executeBindings, so a later change to it reaches
 * onFieldChange and marks bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.cards.ItemsAdapter;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;

public class HomeWellnessBinding extends LayoutHomeSectionThreeBinding {
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Bits: 1 is the observed visibility, 2 the view model, 4 the adapter and 8 a full rebind. The
     * initial -1 sets all of them for the first pass.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout2;
    public final RecyclerView wellnessList;

    static {
        // Only the title text gets an id mapping, to slot 3. Slots 1 and 2, the container and the
        // list, are filled by mapBindings without an entry here.
        viewIndices.put(R.id.homeTextWellness, 3);
    }

    public HomeWellnessBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndices));
    }

    private HomeWellnessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The inherited rootLayout is slot 1, an inner container, not the root view in slot 0,
        // which is kept as rootLayout2. The 1 is the single observable slot.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout2 = constraintLayout;
        constraintLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        this.wellnessList = recyclerView;
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeViewModel homeViewModel = mViewModel;
        ItemsAdapter groupAdapter = mItem;
        // Mask 11 covers bits 1, 2 and 8. A null view model or a null observable falls back to 0,
        // which is View.VISIBLE, so the container stays shown.
        if ((dirtyFlags & 11) != 0) {
            ObservableInt observableInt = homeViewModel != null ? homeViewModel.getWellnessEmptyVisibility() : null;
            // Slot 0 is re-pointed at the current observable on each pass, so the listener follows
            // whichever view model is bound now.
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                visibility = observableInt.get();
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
        }
        // Mask 12 covers bits 4 and 8. After setItem alone the flags are 4: 4 & 12 is nonzero, so
        // the adapter is set, while 4 & 11 is 0, so visibility is left as it was.
        if ((dirtyFlags & 12) != 0) {
            wellnessList.setAdapter(groupAdapter);
        }
        if ((dirtyFlags & 11) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelWellnessEmptyVisibility((ObservableInt) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (101 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else if (284 != variableId) {
            return false;
        } else {
            setItem((ItemsAdapter) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(HomeViewModel homeViewModel) {
        this.mViewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemsAdapter groupAdapter) {
        this.mItem = groupAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    private boolean onChangeViewModelWellnessEmptyVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
