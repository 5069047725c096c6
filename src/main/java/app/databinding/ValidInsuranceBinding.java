/*
 * Binds the valid-insurance screen, whose only dynamic parts are four RecyclerView adapters: three
 * DetailCoverageAdapter groups and one DetailCoverageCheckAdapter header. The constructor maps 37
 * slots and hands all but the root to the superclass. Each setter stores its adapter, sets one
 * dirty bit and requests a rebind. executeBindings attaches only the adapters whose own bit, or
 * the full-rebind bit, is pending. No property is observed, so the adapters change only through
 * the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vellerex.detail.adapter2.DetailCoverageAdapter;
import app.ui.vellerex.detail.adapter2.DetailCoverageCheckAdapter;
import com.seldetra.seldetra_belrodex.R;

public class ValidInsuranceBinding extends CoverageListBinding {
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Bits: 1 is the third group, 2 the first group, 4 the header, 8 the second group and 16 a
     * full rebind. The initial -1 makes the first pass attach all four adapters.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Ids map to slots 5 through 36. Slots 1 to 4, the four lists, have no entry here and are
        // filled by mapBindings without one.
        viewIndices.put(R.id.contentValidData, 5);
        viewIndices.put(R.id.txtTitleValidData, 6);
        viewIndices.put(R.id.txtDescriptionValidData, 7);
        viewIndices.put(R.id.contentPrincipalData, 8);
        viewIndices.put(R.id.cvValidInsuranceInclude, 9);
        viewIndices.put(R.id.txtTitleInsurance, 10);
        viewIndices.put(R.id.imgLogoInsurance, 11);
        viewIndices.put(R.id.txtValidSymbol, 12);
        viewIndices.put(R.id.txtPriceValid, 13);
        viewIndices.put(R.id.txtPriceDues, 14);
        viewIndices.put(R.id.vLineValid, 15);
        viewIndices.put(R.id.contentValidInclude, 16);
        viewIndices.put(R.id.txtTitleInsuranceInclude, 17);
        viewIndices.put(R.id.vLineValidInclude, 18);
        viewIndices.put(R.id.txtMoreCoverageList, 19);
        viewIndices.put(R.id.contentGeneralDataCar, 20);
        viewIndices.put(R.id.txtTitleVDataCar, 21);
        viewIndices.put(R.id.contentDataCar, 22);
        viewIndices.put(R.id.txtEditDataCar, 23);
        viewIndices.put(R.id.contentGeneralDataAddress, 24);
        viewIndices.put(R.id.txtTitleVDataAddress, 25);
        viewIndices.put(R.id.contentDataAddress, 26);
        viewIndices.put(R.id.contentGeneralDataEmit, 27);
        viewIndices.put(R.id.txtTitleVDataEmit, 28);
        viewIndices.put(R.id.contentDataEmit, 29);
        viewIndices.put(R.id.txtEditDataEmit, 30);
        viewIndices.put(R.id.constraintLayout6, 31);
        viewIndices.put(R.id.txtTitlePriceFinalValidData, 32);
        viewIndices.put(R.id.txtPriceFinalValidData, 33);
        viewIndices.put(R.id.txtTitleMonthValidData, 34);
        viewIndices.put(R.id.pbBtnPriceValid, 35);
        viewIndices.put(R.id.btnPlanValidData, 36);
    }

    public ValidInsuranceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, viewIndices));
    }

    private ValidInsuranceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No objects are observed. Every slot except 0 is passed up, and the superclass
        // constructor's parameter order, not the slot number, decides which field each view lands
        // in.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[36], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[16], (CardView) bindings[9], (ImageView) bindings[11], (ProgressBar) bindings[35], (RecyclerView) bindings[3], (RecyclerView) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[7], (TextView) bindings[23], (TextView) bindings[30], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[33], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[34], (TextView) bindings[32], (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[28], (TextView) bindings[6], (TextView) bindings[12], (View) bindings[15], (View) bindings[18]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.fourthList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The local names do not match the lists they feed. mSecondGroup holds what setFirstGroup
        // received and goes to firstList, and mFirstGroup holds setSecondGroup's adapter and goes
        // to secondList.
        DetailCoverageAdapter detailCoverageAdapter = mThirdGroup;
        DetailCoverageAdapter detailCoverageAdapter2 = mSecondGroup;
        DetailCoverageCheckAdapter detailCoverageCheckAdapter = mHeader;
        DetailCoverageAdapter detailCoverageAdapter3 = mFirstGroup;
        // Each mask pairs one setter's bit with 16. After setHeader alone the flags are 4, and
        // only 4 & 20 is nonzero, so only fourthList gets a new adapter. The 16 from invalidateAll
        // matches all four masks.
        if ((dirtyFlags & 17) != 0) {
            thirdList.setAdapter(detailCoverageAdapter);
        }
        if ((dirtyFlags & 18) != 0) {
            firstList.setAdapter(detailCoverageAdapter2);
        }
        if ((dirtyFlags & 24) != 0) {
            secondList.setAdapter(detailCoverageAdapter3);
        }
        if ((dirtyFlags & 20) != 0) {
            fourthList.setAdapter(detailCoverageCheckAdapter);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies every mask in executeBindings, so assigning instead of ORing
            // loses nothing.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this always reports that no rebind is needed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13, 14 and 15 select the first, second and third group, and 19 the header. Each goes
        // through its setter, so the matching bit and notification are set.
        if (15 == variableId) {
            setThirdGroup((DetailCoverageAdapter) variable);
        } else if (13 == variableId) {
            setFirstGroup((DetailCoverageAdapter) variable);
        } else if (19 == variableId) {
            setHeader((DetailCoverageCheckAdapter) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            setSecondGroup((DetailCoverageAdapter) variable);
        }
        return true;
    }

    @Override
    public void setFirstGroup(DetailCoverageAdapter detailCoverageAdapter) {
        // Stored in mSecondGroup under bit 2, which executeBindings attaches to firstList.
        this.mSecondGroup = detailCoverageAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSecondGroup(DetailCoverageAdapter detailCoverageAdapter) {
        // Stored in mFirstGroup under bit 8, which executeBindings attaches to secondList.
        this.mFirstGroup = detailCoverageAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setThirdGroup(DetailCoverageAdapter detailCoverageAdapter) {
        // Under bit 1 this adapter becomes thirdList's adapter.
        this.mThirdGroup = detailCoverageAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setHeader(DetailCoverageCheckAdapter detailCoverageCheckAdapter) {
        // Under bit 4 this adapter becomes fourthList's adapter, the only list given a check
        // adapter.
        this.mHeader = detailCoverageCheckAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
