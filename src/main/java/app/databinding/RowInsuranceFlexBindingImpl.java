/*
 * Implements the flexible coverage row with two-way text binding. setVariable stores a
 * DetailCoverage and sets bit 1. executeBindings copies the coverage's description, title and flag
 * into the views, and the two InverseBindingListeners write edited text back into the same object.
 * Bit 2 is set only by invalidateAll(), and it alone attaches the text watchers, so they are
 * installed on the first pass after construction and not on later variable changes. Dirty flags
 * are read and cleared under the object's lock, and the views are updated outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.vellerex.detail.DetailCoverage;
import com.seldetra.seldetra_belrodex.R;

public class RowInsuranceFlexBindingImpl extends RowInsuranceFlexBinding  {

    /**
     * Only the divider has an id without a binding expression, and it sits in slot 4. Slots 0 to 3
     * hold the root, the two text views and the image.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.viewLineDecorate, 4);
    }

    // writes the title view's text back to coverage.description
    public androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of txtRowDescription; the write-back is skipped while no
            // coverage is bound.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RowInsuranceFlexBindingImpl.this.txtRowDescription);
            DetailCoverage coverage = RowInsuranceFlexBindingImpl.this.coverage;
            if (coverage != null) {
                coverage.setDescription(callbackArg_0);
            }
        }
    };
    // writes the description view's text back to coverage.title
    public androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RowInsuranceFlexBindingImpl.this.txtRowTitleFlex);
            DetailCoverage coverage = RowInsuranceFlexBindingImpl.this.coverage;
            if (coverage != null) {
                coverage.setTitle(callbackArg_0);
            }
        }
    };

    /**
     * Starts with all bits set, so a pass is reported as pending before invalidateAll() narrows
     * the value to 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RowInsuranceFlexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses five slots: 0 is the root, 1 and 3 are the text views, 2 is the image and 4 is the
        // divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private RowInsuranceFlexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The bound views lose their layout tags; the divider, which has no expression, is left
        // untouched.
        this.txtCircleIndication.setTag(null);
        this.txtRowDescription.setTag(null);
        this.txtRowTitleFlex.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 76 is the only variable id accepted here; any other id returns false and leaves the
        // coverage unchanged.
        if (76 == variableId) {
            this.coverage = (DetailCoverage) variable;
            synchronized(this) {
                // Bit 1 marks a new coverage. It is ORed in, so a pending bit 2 from
                // invalidateAll() survives and the watchers still get attached.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(76);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailCoverage coverage = this.coverage;
        // Mask 3 covers bit 1 (new coverage) and bit 2 (full rebind), so either one triggers the
        // text and visibility update.
        long coverageDirty = dirtyFlags & 0x3L;
        // Defaults to 0, which is View.VISIBLE, and switches to GONE only when the flag is false.
        // For example, a flag of true keeps the indicator visible, while a false flag or a null
        // coverage hides it.
        int flagJavaLangObjectNullViewGONEViewVISIBLE = 0;
        String coverageDescription;
        String coverageTitle;

        if (coverageDirty != 0L) {
            boolean coverageFlag;
            // A null coverage is treated as flag false with null texts, so both texts are cleared
            // and the indicator is hidden.
            if (coverage != null) {
                coverageDescription = coverage.getDescription();
                coverageTitle = coverage.getTitle();
                coverageFlag = coverage.getFlag();
            } else {
                coverageFlag = false;
                coverageDescription = null;
                coverageTitle = null;
            }
            if (coverageDirty != 0L) {
                if (coverageFlag) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (!coverageFlag) {
                flagJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
            }
        } else {
            coverageDescription = null;
            coverageTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.txtCircleIndication.setVisibility(flagJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRowDescription, coverageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRowTitleFlex, coverageTitle);
        }
        // Watchers are attached only when bit 2 is set. The before, on and after callbacks are
        // null, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x2L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRowDescription, null, null, null, titleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRowTitleFlex, null, null, null, descriptionandroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 2. Since 2 still matches
            // mask 3, the next pass rebinds the texts and also attaches the watchers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
