/*
 * Binds a scrolling card layout whose only data-driven part is an included spinner form. The
 * card's PersonFormViewModel arrives through setVariable or setCardItem and is forwarded to that
 * nested binding as its selected item. A long of dirty flags, guarded by synchronizing on this,
 * records what changed: setters set a bit and request a rebind, and executeBindings reads and
 * clears the bits before pushing values. Invalidation, pending-binding checks and the lifecycle
 * owner are passed on to the nested binding so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.affiliate.form.PersonFormViewModel;
import com.seldetra.seldetra_belrodex.R;

public class PaymentCardBinding extends SimpleCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new card item and bit 2 a full invalidation. Starting at -1 leaves every bit
     * dirty until the constructor's invalidateAll sets the flags to 2.
     */
    public long dirtyFlags = -1;
    public final SpinnerFormBinding paymentCardUser;
    public final NestedScrollView rootView;

    static {
        // The view in slot 1 contains the included payment_card_user layout, whose binding is
        // placed in slot 2.
        includes.setIncludes(1, new String[]{"payment_card_user"}, new int[]{2}, new int[]{R.layout.payment_card_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.puTextTitle, 3);
    }

    public PaymentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private PaymentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag((Object) null);
        this.paymentCardUser = (SpinnerFormBinding) bindings[2];
        // Links the included layout's binding back to this one.
        if (this.paymentCardUser != null) {
            setContainedBinding(this.paymentCardUser);
        }
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Also invalidates the included form, so a full rebind refreshes it too.
        this.paymentCardUser.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts as pending for this card.
        return this.paymentCardUser.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentCardUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing marks this binding dirty through this
        // path.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (170 != variableId) {
            return false;
        }
        setCardItem((PersonFormViewModel) variable);
        return true;
    }

    @Override
    public void setCardItem(PersonFormViewModel CardItem) {
        this.cardItem = CardItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonFormViewModel personFormViewModel = this.cardItem;
        // Mask 3 covers both bits. After construction the flags are 2, so 2 & 3 = 2 and the item
        // is pushed even while it is still null.
        if ((dirtyFlags2 & 3) != 0) {
            this.paymentCardUser.setSelectedItem(personFormViewModel);
        }
        // Runs the included form's bindings now, after its selected item has been set.
        executeBindingsOn(this.paymentCardUser);
    }
}
