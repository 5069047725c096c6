/*
 * Binds the beneficiary selection screen to a ChecklistBinding without any data variables; the
 * screen holds three selectable cards with check boxes, a header, progress bars and a next button.
 * mapBindings fills a 21-slot array from the id table. The private constructor passes slots 1 to
 * 20 to the base class in the order its constructor expects and keeps slot 0 as root. The flag
 * methods only report whether the first pass after construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.seldetra.seldetra_belrodex.R;

public class BeneficiarySelectionBinding extends ChecklistBinding {
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * The outer ConstraintLayout from slot 0; its layout tag is cleared once mapBindings has used
     * it.
     */
    public final ConstraintLayout root;
    public long dirtyFlags = -1;

    public BeneficiarySelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 21, (ViewDataBinding.IncludedLayouts) null, VIEWS_BY_ID));
    }

    private BeneficiarySelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so adding a
        // view means changing both the id table and this argument list. A slot whose id is not
        // found in the layout stays null and is passed on as null.
        super(bindingComponent, root2, 0, (ConstraintLayout) bindings[1], (ProgressBar) bindings[2], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[7], (LinearLayout) bindings[5], (ImageView) bindings[12], (ImageView) bindings[16], (TextView) bindings[3], (ImageView) bindings[8], (MaterialButton) bindings[19], (ProgressBar) bindings[20], (CheckBox) bindings[13], (CheckBox) bindings[17], (CheckBox) bindings[9], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[10], (View) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag((Object) null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Slot numbers must be unique and below 21; reusing one would leave one of the two views
        // out of the binding.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.amiContentProgress, 1);
        VIEWS_BY_ID.put(R.id.amiProgress, 2);
        VIEWS_BY_ID.put(R.id.inspectionSteps, 3);
        VIEWS_BY_ID.put(R.id.viewDividerB, 4);
        VIEWS_BY_ID.put(R.id.headerLinearLayout, 5);
        VIEWS_BY_ID.put(R.id.textViewTitle, 6);
        VIEWS_BY_ID.put(R.id.cardOnlyMe, 7);
        VIEWS_BY_ID.put(R.id.ivOtherVehicleIcon, 8);
        VIEWS_BY_ID.put(R.id.radioCheckOnlyMe, 9);
        VIEWS_BY_ID.put(R.id.tvOtherVehicleTitle, 10);
        VIEWS_BY_ID.put(R.id.cardMeAndMyFamily, 11);
        VIEWS_BY_ID.put(R.id.imageViewMeAndMyFamily, 12);
        VIEWS_BY_ID.put(R.id.radioCheckMeAndMyFamily, 13);
        VIEWS_BY_ID.put(R.id.textViewMeAndMyFamily, 14);
        VIEWS_BY_ID.put(R.id.cardOnlyDependent, 15);
        VIEWS_BY_ID.put(R.id.imageViewOnlyDependent, 16);
        VIEWS_BY_ID.put(R.id.radioCheckOnlyDependent, 17);
        VIEWS_BY_ID.put(R.id.textViewCard3, 18);
        VIEWS_BY_ID.put(R.id.materialButtonNext, 19);
        VIEWS_BY_ID.put(R.id.pbQuote, 20);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and the result is true for any id and any value.
        return true;
    }
}
