/*
 * Binds a selectable plate to a row. Its selected flag sets the checkbox, its description the
 * title, and its plate number goes to the code text through setPlateText from ViewExtensionsKt.
 * setProductOption stores the object and sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * rewrites all three views under mask 0x3. The plate is not observed, so later changes to it reach
 * the views only after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;
import app.soat.model.SelectablePlate;

public class SoatPlateBinding extends ProductOptionBinding {

    /**
     * Only the icon, slot 4, is found by id; slots 1 to 3 are the bound checkbox and texts, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconRowSoatPlate, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SoatPlateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SoatPlateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters: checkbox, icon, title, code
        // text.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // ProductOptionBinding is the field that receives the checkbox from slot 1; its tag is
        // cleared like the other bound views.
        this.ProductOptionBinding.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.codeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 181 is accepted; any other id returns false.
        if (181 == variableId) {
            setProductOption((SelectablePlate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductOption(SelectablePlate ProductOption) {
        this.productOption = ProductOption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectablePlate productOption = this.productOption;
        String productOptionPlateNumber = null;
        String productOptionDescription = null;
        boolean productOptionIsSelected = false;

        // A null plate leaves false, null and null. That unchecks the box, clears the title and
        // passes null to setPlateText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (productOption != null) {
                    // read productOption.isSelected
                    productOptionIsSelected = productOption.isSelected();
                    // read productOption.description
                    productOptionDescription = productOption.getDescription();
                    // read productOption.plateNumber
                    productOptionPlateNumber = productOption.getPlateNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ProductOptionBinding, productOptionIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productOptionDescription);
            // The plate number goes through setPlateText, not the text adapter used for the title.
            ViewExtensionsKt.setPlateText(this.codeText, productOptionPlateNumber);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productOption
        flag 1 (0x2L): null
    flag mapping end*/
}
