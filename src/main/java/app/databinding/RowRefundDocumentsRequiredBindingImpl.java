/*
 * Binds one DocumentInformation to a row: its instructions go to instructionsView and its
 * toString() text goes to informationView. setVariable or setDocumentInformation stores the object
 * and sets bit 0x1, and invalidateAll sets bit 0x2. Each of them then calls requestRebind, so a
 * later executeBindings pass reads the object and writes both texts. The bits are read and cleared
 * under the instance lock, so a bit set after that snapshot stays pending for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.DocumentInformation;
import com.seldetra.seldetra_belrodex.R;

public class RowRefundDocumentsRequiredBindingImpl extends RowRefundDocumentsRequiredBinding {

    /**
     * Maps the dot view's id to slot 3 of the array that mapBindings fills; slots 0 to 2 hold the
     * root and the two text views that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dot, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 79 is the variable id used for documentInformation, here and in notifyPropertyChanged;
        // any other id returns false so the caller learns this layout has no such variable.
        if (79 == variableId) {
            setDocumentInformation((DocumentInformation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocumentInformation(DocumentInformation documentInformation) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new object.
        this.documentInformation = documentInformation;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringDocumentInformationToString = null;
        String documentInformationInstructions = null;
        DocumentInformation documentInformation = this.documentInformation;

        // Mask 0x3 covers the setter bit 0x1 and the full-rebind bit 0x2, so the first pass after
        // construction also writes both texts. With a null documentInformation both strings stay
        // null and both views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (documentInformation != null) {
                    // read documentInformation.toString()
                    javaLangStringDocumentInformationToString = documentInformation.toString();
                    // read documentInformation.instructions
                    documentInformationInstructions = documentInformation.getInstructions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsView, documentInformationInstructions);
            // informationView shows the entity's toString() result rather than a named getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationView, javaLangStringDocumentInformationToString);
        }
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): documentInformation
        flag 1 (0x2L): null
    flag mapping end*/
    public final ConstraintLayout rootLayout;

    public RowRefundDocumentsRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root plus three child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowRefundDocumentsRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.instructionsView.setTag(null);
        this.informationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 and schedules the first bind of the texts.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still
                // passes the 0x3 test, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no change to
        // react to.
        return false;
    }
}
