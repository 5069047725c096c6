/*
 * Keeps a single unit's description in optionTitle. setVariable stores the unit under id 262 and
 * marks it dirty, and invalidateAll marks a full rebind. executeBindings clears the bits and
 * writes the text when either bit was set. hasPendingBindings reports whether such a pass is still
 * owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.take_care_program.TakeCareProgramUnit;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds the description of a TakeCareProgramUnit to optionTitle. The checkbox in slot 2 is
 * only held, never bound. Flags: 0x1 is the unit, 0x2 a full rebind.
 */
public class TakeCareUnitBindingImpl extends TakeCareUnitBinding {

    /**
     * Static initializers run in the order written, so the map is created before the static block
     * fills it. It is complete before any instance calls mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkDiagnostic, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (262 == variableId) {
            this.takeCareProgramUnit = (TakeCareProgramUnit) variable;
            synchronized (this) {
                // ORing keeps a full rebind that is already pending.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(262);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock lets a setVariable that runs during this
            // pass set its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String takeCareProgramUnitDescription = null;
        TakeCareProgramUnit takeCareProgramUnit = this.takeCareProgramUnit;

        // A null unit clears optionTitle.
        if ((dirtyFlags & 0x3L) != 0) {
                if (takeCareProgramUnit != null) {
                    // read takeCareProgramUnit.description
                    takeCareProgramUnitDescription = takeCareProgramUnit.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTitle, takeCareProgramUnitDescription);
        }
    }
    /**
     * Instance field initializers run after super returns and before the constructor body, so the
     * invalidateAll at the end of the constructor turns this -1 into 0x2.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): takeCareProgramUnit
        flag 1 (0x2L): null
    flag mapping end*/

    public TakeCareUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the container, 1 the title and 2 the checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TakeCareUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.optionTitle.setTag(null);
        this.unitContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
