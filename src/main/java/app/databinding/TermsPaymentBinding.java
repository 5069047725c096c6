/*
 * Binds the payment-terms screen by mapping the inflated view tree into a 12-slot array, passing
 * those views to the parent binding and keeping one TermsRowAdapter as its only variable. Setting
 * that adapter or calling invalidateAll() raises a dirty bit and requests a rebind.
 * executeBindings() later takes and clears the bits under the lock, puts the adapter on resultList
 * and then runs the included shimmer binding. Pending state counts both this binding's flags and
 * those of the included binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.seldetra.seldetra_belrodex.R;
import app.ui.paymentterms.TermsRowAdapter;

/**
 * Binding for the payment-terms screen. Bit 0x1 marks a new resultItem adapter and 0x2 a full
 * rebind from invalidateAll(). No fields are observed, so u always returns false and super is given 0 slots.
 */
public class TermsPaymentBinding extends SearchResultsBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;

    static {
        // The 12 slots are 0 for the root coordinator, 1 for the shimmer container, 2 for
        // resultList, 3 for the included shimmer binding, and 4 to 11 for the views keyed by id
        // below.
        includeBindings = new ViewDataBinding.IncludedLayouts(12);
        // The shimmer_terms_payment layout is included inside the view at slot 1, and its binding
        // is stored at slot 3.
        TermsPaymentBinding.includeBindings.setIncludes(1, new String[]{"shimmer_terms_payment"}, new int[]{3}, new int[]{R.layout.shimmer_terms_payment});
        viewIdMap = new SparseIntArray();
        TermsPaymentBinding.viewIdMap.put(R.id.appBar, 4);
        TermsPaymentBinding.viewIdMap.put(R.id.termsTitle, 5);
        TermsPaymentBinding.viewIdMap.put(R.id.appCompatTextView4, 6);
        TermsPaymentBinding.viewIdMap.put(R.id.toolbar, 7);
        TermsPaymentBinding.viewIdMap.put(R.id.toolbarContainer, 8);
        TermsPaymentBinding.viewIdMap.put(R.id.title, 9);
        TermsPaymentBinding.viewIdMap.put(R.id.appCompatImageView6, 10);
        TermsPaymentBinding.viewIdMap.put(R.id.contentBottomSheet, 11);
    }

    public final ShimmerTermsPaymentBinding includedLayout;
    public long dirtyFlags;

    public TermsPaymentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, TermsPaymentBinding.includeBindings, TermsPaymentBinding.viewIdMap));
    }

    private TermsPaymentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // These array indices must match the slot numbers set in the static block, or the casts
        // would pick the wrong views.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[6], (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[11], (RecyclerView) bindings[2], (ShimmerFrameLayout) bindings[1], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[9], (Toolbar) bindings[7], (ConstraintLayout) bindings[8]);
        // All bits start set, and invalidateAll() below then replaces this value with 0x2.
        this.dirtyFlags = -1L;
        this.coordinator.setTag(null);
        this.includedLayout = (ShimmerTermsPaymentBinding) bindings[3];
        setContainedBinding(this.includedLayout);
        this.resultList.setTag(null);
        this.shimmerLayout.setTag(null);
        // Tagging the root lets the data binding library find this binding from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and any other id returns false so the caller knows it
        // was not handled.
        if (6 == variableId) {
            this.setResultItem((TermsRowAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResultItem(final TermsRowAdapter resultItem) {
        this.mResultItem = resultItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TermsRowAdapter resultItem = this.mResultItem;
        // The 0x3 mask covers both bits, so flags of 0x2 after invalidateAll() still reinstall the
        // current adapter, even when it is null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.resultList.setAdapter(resultItem);
        }
        // The included binding runs on every pass, whatever the flags hold.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding counts as pending when either its own flags or the included binding has
        // work waiting.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, which drops a set 0x1 bit, but
            // executeBindings() treats either bit the same way.
            this.dirtyFlags = 2L;
        }
        // A full rebind here also calls invalidateAll() on the included binding.
        this.includedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int index, final Object value, final int fieldId) {
        return false;
    }
}
