/*
 * Shows one coverage entry as a row, with its name in nameText and its full price in valueText.
 * setVariable accepts only variable id 61: it stores the Coverage, marks dirty bit 1 and requests
 * a rebind. executeBindings later snapshots and clears the flags under the lock, then writes both
 * texts. invalidateAll sets bit 2, so the first pass after construction fills the row even if no
 * coverage was ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Coverage;
import com.seldetra.seldetra_belrodex.util.extensions.CapitalizeWordsLambda;
import com.seldetra.seldetra_belrodex.R;

import kotlin.text.StringsKt;

public class CoverageRowBinding extends RowCoverageItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Slots 3 and 4 are found by view id. Slots 1 and 2 are the two text views matched by
        // layout tags, which is why the constructor clears their tags afterwards.
        sViewsWithIds.put(R.id.guidelineCoverageName, 3);
        sViewsWithIds.put(R.id.rowCoverageIcon, 4);
    }

    public CoverageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private CoverageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Guideline) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (61 == variableId) {
            this.coverage = (Coverage) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(61);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Coverage coverage = this.coverage;
        // Mask 3 combines bit 1 (coverage set) and bit 2 (full rebind), so either one refreshes
        // the row.
        long coverageFlags = dirtyFlags & 3;
        String formattedName = null;
        String fullPrice;
        if (coverageFlags != 0 && coverage != null) {
            String name = coverage.getName();
            if (name != null) {
                // The name is split on single spaces, each piece is passed through
                // CapitalizeWordsLambda, and the pieces are rejoined with one space. Limit -1
                // means the truncation text is never used. A null name leaves formattedName null.
                formattedName = kotlin.collections.CollectionsKt.joinToString(StringsKt.split(name, new String[]{" "}, false, 0), " ", "", "", -1, "...",
                        CapitalizeWordsLambda.INSTANCE);
            }
            fullPrice = coverage.getFullPrice();
        } else {
            fullPrice = null;
        }
        // With a null coverage but a dirty flag set, both texts are set to null, which clears the
        // row.
        if (coverageFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, formattedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, fullPrice);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
