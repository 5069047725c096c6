/*
 * Binds a card-validation screen: a root scroll view (slot 0) holds a constraint layout, and a
 * payment_create_card layout is included into it. The screen's view model goes into that included
 * binding. Callers supply the model through setViewModel or through setVariable with id 280, and
 * each change sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the
 * flags, pushes the model into the included binding when needed and runs that binding's own
 * pending work in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.R;

public class CardValidationBinding extends FragmentCardCreateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; slot 1 is the layout hosting the include, which fills slot 2 from
        // payment_create_card.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"payment_create_card"}, new int[]{2}, new int[]{R.layout.payment_create_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardCreateInfo, 3);
        sViewsWithIds.put(R.id.infoIcon, 4);
        sViewsWithIds.put(R.id.infoDescription, 5);
    }

    // bit 1: included binding changed, bit 2: view model changed, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public CardValidationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a six-entry array indexed by the slot
        // numbers above, which the private constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardValidationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the included binding as seen by
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (PaymentCreateCardBinding) bindings[2]
                , (NestedScrollView) bindings[0]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.layoutCreateCard);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit, so the first pass pushes the model
        // even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the child too makes it redo all of its own bindings on the next pass.
        this.layoutCreateCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutCreateCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a ValidationCardViewModel fails the
        // cast.
        if (280 == variableId) {
            setViewModel((ValidationCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ValidationCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCreateCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLBankcardValidationContainer((PaymentCreateCardBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLBankcardValidationContainer(PaymentCreateCardBinding lBankcardValidationContainer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ValidationCardViewModel viewModel = this.mViewModel;
        // Mask 6 covers bits 2 and 4: flags 4 or 2 push the model, possibly null, while flags 1
        // give 1 & 6 = 0, so only the child's bindings run.
        if ((dirtyFlags & 6) != 0) {
            this.layoutCreateCard.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.layoutCreateCard);
    }
}
