/*
 * Binds the bottom-sheet layout's views to typed fields. mapBindings walks the inflated tree once
 * and places each view whose id is in VIEW_INDEXES at its slot in an eight-slot array. The private
 * constructor casts the slots and hands them to the superclass in its own parameter order (1, 3,
 * 7, 2, 4, 5, 6), not slot order. The layout has no variables, so the dirty flags only track
 * whether a rebind is pending: invalidateAll sets a bit, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.util.MatchParentFrameLayout;

public class BottomSheetInsuresBinding extends BottomSheetVehicleFeatureSearchBinding {

    /**
     * Maps each view id to its array slot. Slot 0 is left out because mapBindings finds the root
     * by its tag. Every slot here must stay below the size 8 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.bottom_sheet_btn_close, 1);
        VIEW_INDEXES.put(R.id.bottom_sheet_text_title, 2);
        VIEW_INDEXES.put(R.id.bottom_sheet_divider, 3);
        VIEW_INDEXES.put(R.id.cvSearch, 4);
        VIEW_INDEXES.put(R.id.etSearch, 5);
        VIEW_INDEXES.put(R.id.ivClearSearch, 6);
        VIEW_INDEXES.put(R.id.bottom_sheet_group_insures, 7);
    }
    public final MatchParentFrameLayout rootLayout;
    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll resets it to 1, and zero means
     * no rebind is pending.
     */
    public long dirtyFlags = -1L;

    public BottomSheetInsuresBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDEXES));
    }

    private BottomSheetInsuresBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (View) bindings[3], (RadioGroup) bindings[7], (TextView) bindings[2], (CardView) bindings[4], (EditText) bindings[5], (AppCompatImageView) bindings[6]);
        rootLayout = (MatchParentFrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, so later scans don't pick it up
        // again.
        rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be fetched back from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
