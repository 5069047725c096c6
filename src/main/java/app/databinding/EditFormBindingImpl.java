/*
 * Binds an inflated form of two labels, two UIEditCustomLayout fields and a ProgressButton, with
 * no variables or expressions. The private constructor takes the six mapped views, passes them on,
 * tags the root and calls invalidateAll(). From then on the class only sets, clears and reports
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;

public class EditFormBindingImpl extends EditFormBinding {
    /**
     * Slot index of each view found by id; slot 0 belongs to the root, so the numbering starts at
     * 1.
     */
    public static final SparseIntArray renewContactIds;
    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        renewContactIds = sparseIntArray;
        sparseIntArray.put(R.id.lblTitle, 1);
        sparseIntArray.put(R.id.lblSubtitle, 2);
        sparseIntArray.put(R.id.etPhone, 3);
        sparseIntArray.put(R.id.etEmail, 4);
        sparseIntArray.put(R.id.btnRenew, 5);
    }

    public EditFormBindingImpl(DataBindingComponent component, View view) {
        // Six slots: the root plus the five ids above.
        this(component, view, mapBindings(component, view, 6, null, renewContactIds));
    }

    private EditFormBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go to the superclass as 5, 4, 3, 2, 1, so button, email, phone, subtitle, title;
        // each cast must match the view type at that slot.
        super(component, root, 0, (ProgressButton) bindings[5], (UIEditCustomLayout) bindings[4], (UIEditCustomLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Replaced by 1 when invalidateAll() runs at the end of this constructor.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
