/*
 * Completes the payment method binding. It resolves layout ids to array slots through the static
 * table, hands the resulting views to the parent constructor and keeps the scroll view itself. No
 * variables or observables are bound, so the dirty flags only record whether a pass is pending:
 * invalidateAll sets them, executeBindings clears them, and hasPendingBindings reports whether
 * they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seldetra.seldetra_belrodex.R;

/**
 *
 *  This layer is used to bind data to the payment options screen.
 *
 **/

public class FragmentAmiPaymentMethodsBindingImpl extends FragmentAmiPaymentMethodsBinding {

    /**
     * Marks all bindings as dirty and requests a rebind.
     **/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No bit of this value is tested anywhere here; any nonzero value makes
            // hasPendingBindings return true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any bindings are still pending.
     **/

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /** Scroll **/
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Maps each layout id to its slot in the binding array; slot 0, read below as the scroll view,
     * has no entry here.
     */
    public static final SparseIntArray sViewIds;

    public FragmentAmiPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array gets 25 slots, indices 0 through 24, which covers the highest slot number in
        // sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewIds));
    }
    private FragmentAmiPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are threaded through by hand: for example, R.id.buttonGoToPay maps to 23,
        // bindings[23] is the third view argument, and the parent stores it as buttonGoToPay. The
        // local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.Button) bindings[23]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ProgressBar) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones by this point, so this
        // call leaves the flags at 1 and queues the first rebind.
        invalidateAll();
    }
    /**
     * No value is kept, and every variable id gets true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.amiContentProgress, 1);
        sViewIds.put(R.id.amiProgress, 2);
        sViewIds.put(R.id.inspectionSteps, 3);
        sViewIds.put(R.id.viewDividerB, 4);
        sViewIds.put(R.id.headerLinearLayout, 5);
        sViewIds.put(R.id.textView64, 6);
        sViewIds.put(R.id.viewMonthlyPayment, 7);
        sViewIds.put(R.id.cbMonthlyPayment, 8);
        sViewIds.put(R.id.viewMonthlyPaymentTitle, 9);
        sViewIds.put(R.id.lblMonthlyPrice, 10);
        sViewIds.put(R.id.tvMonthlyPrice, 11);
        sViewIds.put(R.id.viewYearlyPayment, 12);
        sViewIds.put(R.id.cbYearlyPayment, 13);
        sViewIds.put(R.id.viewYearlyPaymentTitle, 14);
        sViewIds.put(R.id.lblYearlyPrice, 15);
        sViewIds.put(R.id.tvYearlyPrice, 16);
        sViewIds.put(R.id.priceCard, 17);
        sViewIds.put(R.id.imageView10, 18);
        sViewIds.put(R.id.textView38, 19);
        sViewIds.put(R.id.tvPrice, 20);
        sViewIds.put(R.id.tvPaymentPeriod, 21);
        sViewIds.put(R.id.guideline3, 22);
        sViewIds.put(R.id.buttonGoToPay, 23);
        sViewIds.put(R.id.pbQuote, 24);
    }

    /**
     * With no registered observables, this callback always returns false and never marks the
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This runs under the same lock as the other flag accesses, so hasPendingBindings sees
        // either the pending value or 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

}
