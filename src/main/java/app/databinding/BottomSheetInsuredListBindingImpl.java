/*
 * Binds an insured-list bottom sheet that has no variables or expressions. Five views are mapped,
 * with the scroll view in slot 0 and four more by id, and are passed to the base class. The dirty
 * flag only records whether a pass is pending: invalidateAll sets it to 1, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.seldetra.seldetra_belrodex.R;

/**
 * Binding for the insures bottom sheet layout.
 **/
public class BottomSheetInsuredListBindingImpl extends BottomSheetInsuredListBinding {

    /**
     * Marks all bindings as dirty and requests a rebind.
     **/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This runs from the constructor after field initializers, so it replaces the all-ones
            // start value with 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any bindings are still pending.
     **/

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /** Scroll **/
    public final NestedScrollView scrollView;

    /**
     * Filled in the static block below. Slot 0 is absent because the root scroll view is taken
     * directly from index 0.
     */
    public static final SparseIntArray sViewIds;

    public BottomSheetInsuredListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private BottomSheetInsuredListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange never receives one.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables to
        // set.
        return true;
    }
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.bottom_sheet_text_title, 1);
        sViewIds.put(R.id.bottom_sheet_btn_close, 2);
        sViewIds.put(R.id.bottom_sheet_divider, 3);
        sViewIds.put(R.id.bottom_sheet_group_insures, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so clearing the flag is all a pass does;
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
