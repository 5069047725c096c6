/*
 * Binds a bottom sheet whose root is a ConstraintLayout holding a title, a close button, a divider
 * and a RecyclerView list, and passes those views to the BottomSheetOptionCenterBinding
 * superclass. It declares no bound variables, so the only state is one dirty bit: invalidateAll
 * sets it and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

public class BottomSheetListBinding extends BottomSheetOptionCenterBinding {
    public static final SparseIntArray viewIds;
    public long dirtyBits;
    public final ConstraintLayout rootLayout;

    public BottomSheetListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five slots: slots 1 to 4 are found through the ids registered in
        // viewIds, and slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_sheet_text_title, 1);
        viewIds.put(R.id.bottom_sheet_btn_close, 2);
        viewIds.put(R.id.bottom_sheet_divider, 3);
        viewIds.put(R.id.bottomSheetList, 4);
    }

    private BottomSheetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, so slot 2 (the close button)
        // comes first and slot 1 (the title) comes last; the 0 means no local fields are observed.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (AppCompatTextView) bindings[1]);
        // This value never survives construction, because invalidateAll below replaces it with 1.
        this.dirtyBits = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Tagging the root under R.id.dataBinding lets the binding be found again from its view.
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
