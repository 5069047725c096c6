/*
 * Keeps a bullet-point row in step with a SyteTroUnit: setVariable stores the unit and marks it
 * dirty, requestRebind schedules a pass, and executeBindings copies the unit's description into
 * titleText. mDirtyFlags links these steps and is read and changed under the binding's own lock,
 * so a setter on another thread can mark new work while a pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import app.sytetro.clinic.SyteTroUnit;

/**
 * Binds a SyteTroUnit so that its description appears in titleText.
 */
public class BulletPointBinding extends ContentBinding {

    /**
     * Gives the two views that have ids but no binding expressions fixed slots 2 and 3 in the
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a new unit was set and bit 2 a full rebind from invalidateAll(); zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.imageBulletPoint, 2);
        sparseintarray.put(R.id.bulletPoint, 3);
    }

    public BulletPointBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 the container, 1 titleText, and 2 and 3 the views listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in the layout.
    private BulletPointBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observable local fields; no field is observed, so onFieldChange
        // has nothing to handle.
        super(
                dataBindingComponent,
                view,
                0,
                (View) bindings[3],
                (AppCompatImageView) bindings[2],
                (LinearLayoutCompat) bindings[0],
                (AppCompatTextView) bindings[1]
        );
        mDirtyFlags = -1;
        // Clearing the tags on the bound views removes their layout mapping markers, and tagging
        // the root lets this binding be found from it later.
        container.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass and replaces the -1 set above with 2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 matches mask 3 in executeBindings, so the description is reapplied even if no
            // unit was ever set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        String s;
        synchronized (this) {
            l = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setVariable call during the
            // pass sets fresh bits and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SyteTroUnit unit = mViewModel;
        s = null;
        // Mask 3 covers both bits. After invalidateAll() the flags are 2 and 2 & 3 = 2, so the
        // text is set; with no unit it is set to null.
        long l3 = l & 3;
        if (l3 != 0) {
            if (unit != null) {
                s = unit.getDescription();
            }
        }
        if (l3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, s);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean flag = false;
        // Only variable id 191 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (191 == variableId) {
            mViewModel = (SyteTroUnit) value;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(191);
            requestRebind();
            flag = true;
        }
        return flag;
    }
}
