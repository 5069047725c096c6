/*
 * Binds a bottom sheet whose root is a NestedScrollView holding a title, a close button, a divider
 * and a LinearLayout group, and passes those views to the CustomDropDownDialogBinding superclass.
 * It has no bound variables, so its update cycle tracks one dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class BottomSheetGroupBinding extends CustomDropDownDialogBinding {
    public static final SparseIntArray viewIds;
    public long dirtyBits;
    public final NestedScrollView rootScroll;

    public BottomSheetGroupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slots 1 to 4 come from the ids in viewIds, and slot
        // 0 holds the root container that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_sheet_text_title, 1);
        viewIds.put(R.id.bottom_sheet_btn_close, 2);
        viewIds.put(R.id.bottom_sheet_divider, 3);
        viewIds.put(R.id.bottom_sheet_group, 4);
    }

    private BottomSheetGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot numbers, so slot 2
        // (the close button) comes first and slot 1 (the title) comes last.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (View) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[1]);
        // This -1 is overwritten with 1 when invalidateAll runs at the end of the constructor, so
        // every new binding starts with a rebind pending.
        this.dirtyBits = -1;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.rootScroll = nestedScrollView;
        nestedScrollView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 1;
        }
        requestRebind();
    }
}
