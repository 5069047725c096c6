/*
 * Concrete binding for the payment quote layout. The public constructor has mapBindings gather the
 * root and the ten id-mapped views into an array, and the private constructor casts them into the
 * base class fields, tags the root with this binding and marks everything dirty. From then on,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags; no
 * view value or observer is ever bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.text.TextAmount;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel;

/**
 * Holds the payment quote views. Slot 0 is the root layout, and 1 to 10 come from VIEWS_WITH_IDS.
 */
public class ActivityPaymentQuotaBindingImpl extends ActivityPaymentQuotaBinding {
    /**
     * Maps a view's resource id to its slot in the bindings array, e.g. R.id.pqBtnNext lands in
     * slot 10, which the constructor casts to ProgressButton.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1 (every bit set), so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.pqViewPagerSteps, 2);
        VIEWS_WITH_IDS.put(R.id.pqConstraintBottom, 3);
        VIEWS_WITH_IDS.put(R.id.containerAmountTop, 4);
        VIEWS_WITH_IDS.put(R.id.cTopLabelAmount, 5);
        VIEWS_WITH_IDS.put(R.id.cTopAmount, 6);
        VIEWS_WITH_IDS.put(R.id.containerAmountLeft, 7);
        VIEWS_WITH_IDS.put(R.id.pqTextTotalAmountTitle, 8);
        VIEWS_WITH_IDS.put(R.id.pqTextTotalAmount, 9);
        VIEWS_WITH_IDS.put(R.id.pqBtnNext, 10);
    }

    public ActivityPaymentQuotaBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // 11 slots, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                null, VIEWS_WITH_IDS));
    }

    private ActivityPaymentQuotaBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 0 observed local fields. The arguments follow the base constructor's order, not the slot
        // numbers.
        super(bindingComponent, root, 0,
                (TextAmount) bindings[6],
                (AppCompatTextView) bindings[5],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[4],
                (ProgressButton) bindings[10],
                (ConstraintLayout) bindings[3],
                (TextAmount) bindings[9],
                (AppCompatTextView) bindings[8],
                (ViewPager2) bindings[2],
                (Toolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it schedules a rebind of the finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit any method here sets.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts: -1 while constructing, 0x2 after invalidateAll, 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 280 is accepted. Any other id returns false.
        if (280 == variableId) {
            // A non-null variable of another type throws ClassCastException here; null passes the
            // cast.
            setViewModel((PaymentQuoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentQuoteViewModel ViewModel) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, nothing reaches a case and every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost
            // in between.
            dirtyFlags = mDirtyFlags;
            // The pass only clears the bits, so hasPendingBindings becomes false without any view
            // being touched.
            mDirtyFlags = 0;
        }
    }
}
