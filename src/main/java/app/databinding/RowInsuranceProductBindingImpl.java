/*
 * Implements an insurance product row whose only view is a PromotionalCard taken from slot 0 of a
 * one-slot mapping and passed straight to the superclass. The layout binds no variables, so the
 * methods only keep a dirty-flag word. invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports any nonzero value.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.cards.promotional.PromotionalCard;
import com.seldetra.seldetra_belrodex.R;

public class RowInsuranceProductBindingImpl extends RowInsuranceProductBinding {

    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public RowInsuranceProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (PromotionalCard) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );

        // promoCard is the inherited field filled by the super call above, so its layout tag can
        // be cleared here.
        promoCard.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    // the layout binds no variables; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (RowInsuranceProductBindingImpl.this) {
            mDirtyFlags = 0L;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();

    }


}
