/*
 * Binds a layout whose root is a NestedScrollView and exposes, by view id, a title text, a close
 * button, a divider, a radio group and a save button. The layout has no bound variables or
 * expressions. Rebinding therefore only sets and clears a single dirty bit.
 */
package app.databinding;

import android.view.View;

import com.seldetra.seldetra_belrodex.R;

public class RadioOptionsBindingImpl extends RadioOptionsBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is the root, so these slots are
     * numbered from 1 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_text_title, 1);
        sViewsWithIds.put(R.id.bottom_sheet_btn_close, 2);
        sViewsWithIds.put(R.id.bottom_sheet_divider, 3);
        sViewsWithIds.put(R.id.bottom_sheet_group_insures, 4);
        sViewsWithIds.put(R.id.buttonSave, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public RadioOptionsBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // Six slots are requested: the root plus the five views found by id.
        this(bindings, root, mapBindings(bindings, root, 6, null, sViewsWithIds));
    }
    private RadioOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending rebind. hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variable id, without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so this only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
