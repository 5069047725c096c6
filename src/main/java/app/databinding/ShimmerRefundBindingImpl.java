/*
 * Binds a layout whose single variable is never read, so its passes do no view work. The static
 * map gives each child id a slot, and the constructor hands slots 1 to 7 to the base class in its
 * own parameter order. invalidateAll and executeBindings only set and clear the dirty flag that
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.RefundProductViewModel;

public class ShimmerRefundBindingImpl extends ShimmerRefundBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    static {
        // Slots 1 to 7 hold the child views passed to the ShimmerRefundBinding constructor; slot 0 is
        // the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.productContentInformation, 1);
        sparseIntArray.put(R.id.productTitle, 2);
        sparseIntArray.put(R.id.productInputType, 3);
        sparseIntArray.put(R.id.productInputContractor, 4);
        sparseIntArray.put(R.id.productInputPlaceAttention, 5);
        sparseIntArray.put(R.id.productInputDateAttention, 6);
        sparseIntArray.put(R.id.productInputCoverageType, 7);
    }

    public ShimmerRefundBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The 8 is the slot count: the root at 0 plus the seven ids mapped above.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private ShimmerRefundBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots don't follow parameter order: firstInputLayout takes slot 4, secondNumber 7,
        // thirdInputLayout 6, fourthInputLayout 5, divider 3 and titleText 2. The 0 means no
        // observable slots.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[1],
                (TextInputLayout) bindings[4], (TextInputLayout) bindings[7], (TextInputLayout) bindings[6], (TextInputLayout) bindings[5],
                (View) bindings[3], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i11, Object obj) {
        // Any id other than 227 returns false, telling the caller this layout has no such
        // variable.
        if (227 != i11) {
            return false;
        }
        // Only the type is checked; nothing in this layout is bound to the view model.
        RefundProductViewModel viewModel = (RefundProductViewModel) obj;
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings is false after one call until
        // invalidateAll sets 2 again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i11, Object obj, int i12) {
        // With zero observable slots there is nothing to route, so no change ever triggers a
        // rebind.
        return false;
    }
}
