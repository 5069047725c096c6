/*
 * Binds a static layout with no data variables. The constructor locates 35 views once, passes 34
 * of them to BaseTakeCareProgramBinding and keeps the root ScrollView itself. dirtyFlags uses a
 * single bit, set by invalidateAll and cleared by executeBindings, which writes nothing to any
 * view. setVariable and onFieldChange return fixed answers, so after construction only that flag
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class TakeCareProgramBinding extends BaseTakeCareProgramBinding {
    /**
     * Maps each of 34 layout ids to slots 1 to 34 of the view array; slot 0 is the root and has no
     * entry.
     */
    public static final SparseIntArray ids;
    /**
     * Only bit 1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags;
    public final ScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ids = sparseIntArray;
        sparseIntArray.put(R.id.containerMainTakeCareProgram, 1);
        sparseIntArray.put(R.id.constraintLayoutTop, 2);
        sparseIntArray.put(R.id.imageInformativeIcon, 3);
        sparseIntArray.put(R.id.titleTakeCareProgram, 4);
        sparseIntArray.put(R.id.item0, 5);
        sparseIntArray.put(R.id.itemZero, 6);
        sparseIntArray.put(R.id.itemOne, 7);
        sparseIntArray.put(R.id.itemTwo, 8);
        sparseIntArray.put(R.id.item1, 9);
        sparseIntArray.put(R.id.itemZero1, 10);
        sparseIntArray.put(R.id.itemOne1, 11);
        sparseIntArray.put(R.id.itemTwo1, 12);
        sparseIntArray.put(R.id.itemThree, 13);
        sparseIntArray.put(R.id.item2, 14);
        sparseIntArray.put(R.id.itemZero2, 15);
        sparseIntArray.put(R.id.itemOne2, 16);
        sparseIntArray.put(R.id.itemTwo2, 17);
        sparseIntArray.put(R.id.itemThree2, 18);
        sparseIntArray.put(R.id.recyclerTakeCareProgram, 19);
        sparseIntArray.put(R.id.titleGroupTakeCareProgram, 20);
        sparseIntArray.put(R.id.adapterRecycler, 21);
        sparseIntArray.put(R.id.payment_text_title, 22);
        sparseIntArray.put(R.id.paymentCardListCardIconShimmer, 23);
        sparseIntArray.put(R.id.informationViewDividerShimmer, 24);
        sparseIntArray.put(R.id.payment_text_description, 25);
        sparseIntArray.put(R.id.paymentCardListCardIconShimmer2, 26);
        sparseIntArray.put(R.id.informationViewDividerShimmer2, 27);
        sparseIntArray.put(R.id.payment_text_description3, 28);
        sparseIntArray.put(R.id.paymentCardListCardIconShimmer3, 29);
        sparseIntArray.put(R.id.informationViewDividerShimmer3, 30);
        sparseIntArray.put(R.id.itemOneTerms1, 31);
        sparseIntArray.put(R.id.itemTwoTerms1, 32);
        sparseIntArray.put(R.id.itemThreeTerms, 33);
        sparseIntArray.put(R.id.btnInitiateRegistration, 34);
    }

    public TakeCareProgramBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view) {
        // mapBindings walks the view tree once and fills a 35-slot array: slot 0 plus the 34 ids
        // in the table.
        this(dataBindingComponent2, view, ViewDataBinding.mapBindings(dataBindingComponent2, view, 35, null, ids));
    }

    // Takes the views of the layout, mapped once
    private TakeCareProgramBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view, Object[] bindings) {
        // The argument order must match the superclass constructor. The slot numbers are not in
        // sequence, so each cast is tied to one id in the table, for example slot 21 is
        // adapterRecycler and slot 34 is btnInitiateRegistration.
        super(dataBindingComponent2, view, 0, (ConstraintLayout) bindings[21], (View) bindings[34], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (View) bindings[24], (View) bindings[27], (View) bindings[30], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[14], (View) bindings[7], (View) bindings[11], (View) bindings[16], (View) bindings[31], (View) bindings[13], (View) bindings[18], (View) bindings[33], (View) bindings[8], (View) bindings[12], (View) bindings[17], (View) bindings[32], (View) bindings[6], (View) bindings[10], (View) bindings[15], (View) bindings[23], (View) bindings[26], (View) bindings[29], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[22], (ConstraintLayout) bindings[19], (View) bindings[20], (View) bindings[4]);
        // All bits are set until invalidateAll below replaces them with bit 1.
        this.dirtyFlags = -1L;
        ScrollView scrollView2 = (ScrollView) bindings[0];
        this.scrollView = scrollView2;
        scrollView2.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Marks a rebind, so hasPendingBindings stays true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings; nothing else here sets the
            // flag.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no variables or views to update, so a pass only clears the flag under the
        // lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the value, so a caller cannot tell from the
        // result whether the layout uses that id.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no field change asks for a rebind.
        return false;
    }
}
