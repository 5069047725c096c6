/*
 * Binds a placeholder payment layout whose views show no data. The constructor maps 31 views,
 * passes thirty of them to the superclass fields and keeps the root itself. invalidateAll only
 * sets dirty bit 1, executeBindings only clears it, and setVariable accepts every variable without
 * storing it, so nothing a caller sets changes the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class ShimmerPaymentBinding extends ShimmerTermsPaymentBinding {

    /**
     * Maps ids to slots 1 to 30 in ten groups of three, each group being one text view and two
     * plain views; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 1 is used, and invalidateAll sets it; the value stays -1 until the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 0, the root, kept here instead of in the superclass.
     */
    public final ConstraintLayout rootLayout;


    static {
        sViewsWithIds.put(R.id.payment_text_title, 1);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer, 2);
        sViewsWithIds.put(R.id.informationViewDividerShimmer, 3);
        sViewsWithIds.put(R.id.payment_text_description, 4);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer2, 5);
        sViewsWithIds.put(R.id.informationViewDividerShimmer2, 6);
        sViewsWithIds.put(R.id.payment_text_description3, 7);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer3, 8);
        sViewsWithIds.put(R.id.informationViewDividerShimmer3, 9);
        sViewsWithIds.put(R.id.payment_text_description4, 10);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer4, 11);
        sViewsWithIds.put(R.id.informationViewDividerShimmer4, 12);
        sViewsWithIds.put(R.id.payment_text_description5, 13);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer5, 14);
        sViewsWithIds.put(R.id.informationViewDividerShimmer5, 15);
        sViewsWithIds.put(R.id.payment_text_description6, 16);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer6, 17);
        sViewsWithIds.put(R.id.informationViewDividerShimmer6, 18);
        sViewsWithIds.put(R.id.payment_text_description7, 19);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer7, 20);
        sViewsWithIds.put(R.id.informationViewDividerShimmer7, 21);
        sViewsWithIds.put(R.id.payment_text_description8, 22);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer8, 23);
        sViewsWithIds.put(R.id.informationViewDividerShimmer8, 24);
        sViewsWithIds.put(R.id.payment_text_description9, 25);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer9, 26);
        sViewsWithIds.put(R.id.informationViewDividerShimmer9, 27);
        sViewsWithIds.put(R.id.payment_text_description10, 28);
        sViewsWithIds.put(R.id.paymentCardListCardIconShimmer10, 29);
        sViewsWithIds.put(R.id.informationViewDividerShimmer10, 30);
    }

    public ShimmerPaymentBinding(DataBindingComponent dataBindingComponent, View view) {
        // 31 slots: the root plus the thirty views mapped by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 31, null, sViewsWithIds));
    }

    private ShimmerPaymentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order. In each run, the tenth group's view
        // comes right after the first group's (slot 30 after 3, slot 29 after 2), and text slot 1
        // comes last, so any reordering here mismatches the fields.
        super(dataBindingComponent, view, 0, (View) bindings[3], (View) bindings[30], (View) bindings[6], (View) bindings[9], (View) bindings[12], (View) bindings[15],
                (View) bindings[18], (View) bindings[21], (View) bindings[24], (View) bindings[27], (View) bindings[2], (View) bindings[29], (View) bindings[5],
                (View) bindings[8], (View) bindings[11], (View) bindings[14], (View) bindings[17], (View) bindings[20], (View) bindings[23], (View) bindings[26],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass; hasPendingBindings then
            // reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id and stores nothing, so any variable set on this binding is
        // accepted and dropped.
        return true;
    }
}
