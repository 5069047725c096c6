/*
 * Concrete binding for a settings screen that has no bound expressions. Its constructor resolves
 * the layout's views through an id-to-slot table and hands them to the superclass. It then tags
 * the root with itself and schedules a first rebind. The only state is a dirty-flag word:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ManagementBinding extends SwitchSettingsBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, which
     * is why the ids start at 1.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.managementConstraintToolBar, 1);
        VIEW_INDEXES.put(R.id.managementImageBack, 2);
        VIEW_INDEXES.put(R.id.managementTextToolBar, 3);
        VIEW_INDEXES.put(R.id.managementConstraintContent, 4);
        VIEW_INDEXES.put(R.id.managementTextTitle, 5);
        VIEW_INDEXES.put(R.id.managementTextEnabled, 6);
        VIEW_INDEXES.put(R.id.managementSwitchEnabled, 7);
        VIEW_INDEXES.put(R.id.managementTextDescription, 8);
    }

    public long dirtyFlags = -1;

    public ManagementBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        // The size 9 covers the root plus the eight mapped ids. No include layouts are passed.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, null, VIEW_INDEXES));
    }

    private ManagementBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // The casts must follow the superclass parameter order, not slot order. For example, slot
        // 4 (the content layout) is passed before slot 1 (the toolbar layout).
        super(bindings, root, 0, (ConstraintLayout) views[0],
                (ConstraintLayout) views[4],
                (ConstraintLayout) views[1],
                (AppCompatImageButton) views[2],
                (Switch) views[7],
                (AppCompatTextView) views[8],
                (AppCompatTextView) views[6],
                (AppCompatTextView) views[5],
                (AppCompatTextView) views[3]);
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables or observed fields to track
            // separately.
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
