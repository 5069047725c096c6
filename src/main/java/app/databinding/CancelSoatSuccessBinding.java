/*
 * Binds the inflated views of a cancel-auto-renewal success screen to the fields of its parent
 * binding type, with no variables or expressions. The constructor maps the root into a five-slot
 * array, passes slots 1 to 4 to the parent, keeps slot 0 as the root layout and marks the binding
 * dirty. executeBindings only clears that dirty state, so hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class CancelSoatSuccessBinding extends ActivitySoatCancelAutoRenewalSuccessBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the root
     * layout, which is found without an id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelSoatAutoRenewalImage, 1);
        sViewsWithIds.put(R.id.cancelSoatAutoRenewalSuccessTitle, 2);
        sViewsWithIds.put(R.id.cancelSoatAutoRenewalSuccessText, 3);
        sViewsWithIds.put(R.id.cancelSoatAutoRenewalSuccessButton, 4);
    }

    /**
     * -1 sets every bit, so the binding reads as pending even before invalidateAll narrows the
     * flags to 0x1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public CancelSoatSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CancelSoatSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (Button) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole pass, because there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
