/*
 * Binds a success layout that has no variables or observables. The constructor locates its nine
 * views once, and every later pass only clears the dirty flag, so hasPendingBindings is true just
 * between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class PaymentSuccessBinding extends FragmentRenewalAmiSuccessBinding {

    /**
     * Maps view IDs to slots 1–8; slot 0 is the root, found by mapBindings from its binding tag,
     * and there are no includes.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.ivSuccess, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.lblSubtitle, 3);
        sparseIntArray.put(R.id.divider, 4);
        sparseIntArray.put(R.id.lblConsiderations, 5);
        sparseIntArray.put(R.id.lblItem1, 6);
        sparseIntArray.put(R.id.lblItem2, 7);
        sparseIntArray.put(R.id.btnGoToHome, 8);
    }

    public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 registration slots because nothing is observed; the views follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0, (ProgressButton) bindings[8], (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with 1 and schedules a first pass.
        invalidateAll();
    }

    /**
     * No view takes a bound value, so a pass only clears the flag.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Nothing is registered, so no field change ever calls for a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
