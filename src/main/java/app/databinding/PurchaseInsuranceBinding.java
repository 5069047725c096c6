/*
 * Holds the views of a purchase-insurance screen that has a toolbar and a fragment container
 * inside a LinearLayout root. The constructor maps three slots and passes slots 2 and 1 to
 * ToolbarFragmentBinding. No variables or views are bound. The dirty flag set by invalidateAll
 * exists only so that hasPendingBindings reports true until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.seldetra.seldetra_belrodex.R;

public class PurchaseInsuranceBinding extends ToolbarFragmentBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        // The toolbar takes slot 1 and the fragment container slot 2; slot 0 is the root layout.
        VIEW_IDS.put(R.id.purchaseInsuranceToolbar, 1);
        VIEW_IDS.put(R.id.navInsurancePurchase, 2);
    }

    public PurchaseInsuranceBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view) {
        this(dataBindingComponent2, view, mapBindings(
                dataBindingComponent2, view, 3, null, VIEW_IDS));
    }

    private PurchaseInsuranceBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view,
            Object[] objArr) {
        super(dataBindingComponent2, view, 0, (FragmentContainerView) objArr[2],
                (Toolbar) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every id is reported as handled and its value is dropped, so a caller never sees false
        // from this binding.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because only this method ever marks the binding dirty.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
