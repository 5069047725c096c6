/*
 * Binds an option list layout that has no variables and whose root is a NestedScrollView. The
 * constructor maps that root and five children by id, passes the children to the superclass, tags
 * the root with this binding and marks it dirty. After construction only mDirtyFlags changes:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

public class OptionListBinding extends OptionListBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final NestedScrollView rootScrollView;

    static {
        // Each child id gets a slot from 1 to 5 in the six-slot array from mapBindings; slot 0 is
        // the scroll view root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentOptionRadioList, 1);
        sViewsWithIds.put(R.id.txtTitleOptionGeneric, 2);
        sViewsWithIds.put(R.id.ImgTitleOptionClose, 3);
        sViewsWithIds.put(R.id.bottom_sheet_divider, 4);
        sViewsWithIds.put(R.id.rvListOptionGeneric, 5);
    }

    public OptionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order: close button 3, divider 4, content layout 1,
        // list 5, title 2.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[3], (View) bindings[4], (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[5], (AppCompatTextView) bindings[2]
        );
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id is reported as set and nothing is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
