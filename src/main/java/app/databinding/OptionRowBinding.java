/*
 * Attaches a binding to a row layout whose title, time text, checkbox and divider come from mapped
 * slots and go to the superclass. No variables are bound: setVariable accepts anything without
 * storing it, nothing is observed, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class OptionRowBinding extends CheckBoxRowBinding {

    /**
     * Slots 1 to 4 are found by id; slot 0 is the root layout, the only view whose tag the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.optionTitle, 1);
        sViewsWithIds.put(R.id.optionTime, 2);
        sViewsWithIds.put(R.id.optionRadioButton, 3);
        sViewsWithIds.put(R.id.documentInfoDivider, 4);
    }

    public OptionRowBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OptionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters: root, divider, checkbox, time,
        // title.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (View) bindings[4]
            , (AppCompatCheckBox) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // A single bit marks a requested bind; there is nothing to write.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
