/*
 * Holds the view references of a renewal screen layout and binds no data to them. The constructor
 * maps 32 slots, passes slots 1–31 to the superclass and keeps slot 0 as rootScrollView. After
 * that, the binding lifecycle only raises and clears a single dirty bit, because there are no
 * variables or observables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class RenewalBinding extends ClinicalDetailBinding  {

    /**
     * Every slot from 1 to 31 is listed here by view id. Slot 0 is not listed, and its tag is
     * cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivRenewal, 1);
        sViewsWithIds.put(R.id.lblTitle, 2);
        sViewsWithIds.put(R.id.lblReviewInfo, 3);
        sViewsWithIds.put(R.id.cvMain, 4);
        sViewsWithIds.put(R.id.ivHeart, 5);
        sViewsWithIds.put(R.id.lblNewPrice, 6);
        sViewsWithIds.put(R.id.lblCurrency, 7);
        sViewsWithIds.put(R.id.tvNewPriceInt, 8);
        sViewsWithIds.put(R.id.tvNewPriceDecimal, 9);
        sViewsWithIds.put(R.id.lblCurrentPrice, 10);
        sViewsWithIds.put(R.id.tvCurrentPrice, 11);
        sViewsWithIds.put(R.id.tvWhyPriceIncrease, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.vCoverage1, 14);
        sViewsWithIds.put(R.id.vCoverage2, 15);
        sViewsWithIds.put(R.id.vCoverage3, 16);
        sViewsWithIds.put(R.id.tvAdditionalBenefits, 17);
        sViewsWithIds.put(R.id.vData, 18);
        sViewsWithIds.put(R.id.ivHeart2, 19);
        sViewsWithIds.put(R.id.lblHolder, 20);
        sViewsWithIds.put(R.id.tvHolder, 21);
        sViewsWithIds.put(R.id.lblDocument, 22);
        sViewsWithIds.put(R.id.tvDocument, 23);
        sViewsWithIds.put(R.id.lblPolicy, 24);
        sViewsWithIds.put(R.id.tvPolicy, 25);
        sViewsWithIds.put(R.id.lblStartDate, 26);
        sViewsWithIds.put(R.id.tvStartDate, 27);
        sViewsWithIds.put(R.id.lblEndDate, 28);
        sViewsWithIds.put(R.id.tvEndDate, 29);
        sViewsWithIds.put(R.id.tvContact, 30);
        sViewsWithIds.put(R.id.btnRenew, 31);
    }
    public final android.widget.ScrollView rootScrollView;

    public RenewalBinding(DataBindingComponent bindingComponent, View root) {
        // 32 slots, one per index 0–31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private RenewalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to receive.
        super(bindingComponent, root, 0
            , (com.seldetra.components.button.ProgressButton) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Slot 0 is the only view kept by this class itself; the other slots go to the superclass.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Lets the binding be fetched from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and stores nothing, since no variables exist to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views; it only clears the bits so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable slots exist.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
