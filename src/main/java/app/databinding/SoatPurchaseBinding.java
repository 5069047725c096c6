/*
 * Binds a layout of 69 collected views in which one variable, a CoverageAdapter, drives the only
 * expression. A static table maps view ids to slots, and the constructor hands the collected views
 * to the base class. setVariable or setDetail store the adapter and set dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings takes and clears the
 * flags under the lock, then sets the adapter on itemList if either bit was set. No observable
 * fields are tracked, so onFieldChange never has work to do.
 */
package app.databinding;

import android.view.View;

import app.soat.vehicleuse.CoverageAdapter;

public class SoatPurchaseBinding extends DetailScreenBinding {
    /**
     * Maps each layout view id to its slot in the array mapBindings fills; slots 5 to 68 are
     * reached this way, while slots 0 to 4 have no entry here.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseLayout, 5);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseHeader, 6);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseHeaderTitle, 7);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseVehicleDescription, 8);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseEditVehicle, 9);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseTypeVehicleUse, 10);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseEditTypeUseVehicle, 11);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatDetailCard, 12);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatDetailLayout, 13);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseImage, 14);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatCoverageText, 15);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPrice, 16);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatTime, 17);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatDetailSeparator, 18);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatDetailCoverageLayout, 19);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatCoverageExpansionPanelTitle, 20);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatCoverageInfoImage, 21);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatCoverageInfoText, 22);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseHiddenCoverageDetailText, 23);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseHiddenCoverageDetailButton, 24);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseShowCoverageDetail, 25);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseShowCoverageDetailButton, 26);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseShowCoverageGroup, 27);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseStartDateText, 28);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseStartDateLayout, 29);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseEditStartDate, 30);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseRenewalLayout, 31);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatRenewalTitle, 32);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatRenewalImage, 33);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseRenewalSeparator, 34);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseRenewalText, 35);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionRenew, 36);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionRenewLayout, 37);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionRenewImage, 38);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionRenewRadioCheck, 39);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionRenewTitle, 40);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionRenewText, 41);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionNotRenew, 42);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionNotRenewLayout, 43);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionNotRenewImage, 44);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionNotRenewRadioCheck, 45);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.cardOptionNotRenewTitle, 46);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatRenewalInfoText, 47);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatRenewalInfoImage, 48);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.viewPaymentMethod, 49);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatCurrentCardTitle, 50);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatCurrentCardType, 51);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatCurrentCardNumber, 52);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatChangeCard, 53);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.viewBgPayB, 54);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatRenewalCheckAcceptTerms, 55);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatRenewalTermsText, 56);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatBuyButton, 57);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.viewDividerB, 58);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.viewHappyPathB, 59);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseQuestionTitle, 60);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseQuestionInfo, 61);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseQuestionSeparator, 62);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseFirstQuestion, 63);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseSecondQuestion, 64);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseThirdQuestion, 65);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseFourthQuestion, 66);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseBackButton, 67);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.buttonBenefits, 68);
    }

    /**
     * Collects the views first, then delegates to the private constructor that takes the filled
     * array.
     */
    public SoatPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 69 slots because the highest index used, 68, plus one gives the array length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, null, sViewIds));
    }
    private SoatPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, which is
        // why bindings[68] comes first; the 0 tells the base class that no observable local fields
        // are tracked. A view whose type differs from the cast at its slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[67]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.seldetra.seldetra_belrodex.components.ExpansionPanel) bindings[63]
            , (com.seldetra.seldetra_belrodex.components.ExpansionPanel) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.seldetra.seldetra_belrodex.components.ExpansionPanel) bindings[64]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.seldetra.seldetra_belrodex.components.ExpansionPanel) bindings[65]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[55]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[58]
            , (androidx.constraintlayout.widget.Group) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            );
        // Resets the plain tag on these five views; keyed tags such as the R.id.dataBinding one
        // set below are stored separately and are not affected.
        this.shimmerSoatCustomerInfo.setTag(null);
        this.shimmerSoatQuoteInfo.setTag(null);
        this.shimmerSoatRenewalSection.setTag(null);
        this.itemList.setTag(null);
        this.soatPurchaseContentScroll.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key, so code holding
        // only the view can reach its binding.
        root.setTag(com.seldetra.seldetra_belrodex.R.id.dataBinding, this);
        // Schedules the first rebind, which sets itemList's adapter even if setDetail has not been
        // called yet (it is then null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing a pending Detail bit; nothing is lost because
                // executeBindings tests 0x3. For example, flags 0x1 after setDetail become 0x2
                // here, and 0x2 & 0x3 is still nonzero.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    /**
     * True from construction until a rebind runs, since the field starts with every bit set and
     * invalidateAll leaves 0x2; only executeBindings brings it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // The cast lets null through, which later removes the adapter; a non-null object of
            // another type throws ClassCastException.
            setDetail((CoverageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, marks bit 0x1, reports property 11 as changed, then schedules a rebind;
     * the RecyclerView is not touched until executeBindings runs.
     */
    @Override
    public void setDetail(CoverageAdapter Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a queued full rebind is not replaced.
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable routes here, so observers see the change under that id.
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * No observable objects are registered, so this reports no change for every call.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock and applied outside it, so a setDetail arriving
     * mid-pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so it is at least as new as the bits being handled.
        CoverageAdapter Detail = this.mDetail;

        // 0x3 covers the Detail bit and the full-rebind bit; with flags 0 nothing is applied and
        // the list keeps its current adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null detaches the current adapter from the RecyclerView.
            this.itemList.setAdapter(Detail);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Detail
        flag 1 (0x2L): null
    flag mapping end*/
}
