/*
 * Binds a screen made of a toolbar above a FragmentContainerView to FragmentHostBinding without
 * any data variables. mapBindings fills a three-slot array, and the private constructor hands the
 * container, the root layout and the toolbar to the base class in that order. The flag methods
 * only track whether the first pass after construction is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seldetra.seldetra_belrodex.R;

public class SoatAutoRenewalBinding extends FragmentHostBinding {
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags = -1;

    public SoatAutoRenewalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, VIEWS_BY_ID));
    }

    private SoatAutoRenewalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, also goes to the base class rather than into a root
        // field of this class.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (ConstraintLayout) bindings[0], (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.soatPurchaseToolbar, 1);
        VIEWS_BY_ID.put(R.id.nav_host_soat_auto_renewal, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set, not OR, because this is the only bit. hasPendingBindings() stays true until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
