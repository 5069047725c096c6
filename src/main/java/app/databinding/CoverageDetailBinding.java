/*
 * Keeps descriptionText and the name of a ListCoverageFlex in step in both directions.
 * executeBindings copies the coverage name into the view, and textListener copies edited text back
 * through setName. setCoverage, reached directly or through setVariable(51), stores the coverage,
 * sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2, which also installs the
 * text watcher. The coverage itself is not observed, so a setName made elsewhere only reaches the
 * view after setCoverage or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex;
import com.seldetra.seldetra_belrodex.R;

public class CoverageDetailBinding extends DialogFragmentSummaryBinding {

    /**
     * Slots 2 to 6 come from this table; slot 0 is the root, and slot 1 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarSummary, 2);
        sViewsWithIds.put(R.id.vLineTop, 3);
        sViewsWithIds.put(R.id.imgLogoDetail, 4);
        sViewsWithIds.put(R.id.vLineContent, 5);
        sViewsWithIds.put(R.id.txtDetailFormat, 6);
    }
    // listeners
    // writes the edited text back into the bound coverage
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once setTextWatcher has installed it; while no coverage is
            // bound the text is dropped.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionText);

            ListCoverageFlex coverage = CoverageDetailBinding.this.mCoverage;
            if (coverage != null) coverage.setName(text);
        }
    };
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public CoverageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, slot 1, and the five ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CoverageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (MaterialToolbar) bindings[2], (TextView) bindings[6],
                (TextView) bindings[1], (View) bindings[5], (View) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListCoverageFlex coverage = this.mCoverage;
        String name = null;

        // 0x3 matches a new coverage (0x1) or a full invalidation (0x2); with no coverage bound,
        // name stays null and setText is given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (coverage != null) {
                    // read coverage.getName()
                    name = coverage.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, name);
        }
        // Only invalidateAll sets 0x2, so the watcher is installed on the first pass and not again
        // after each setCoverage; flags 0x1, for example, pass the 0x3 test but fail this one.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionText, null, null, null, textListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (mDirtyFlags != 0) return true;

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 alone passes both masks, so the next pass sets the text
            // and installs the watcher.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        // 51 is the id setCoverage passes to notifyPropertyChanged; any other id returns false and
        // stores nothing.
        if (51 == variableId) {

            this.setCoverage((ListCoverageFlex) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

        @Override
        public void setCoverage(ListCoverageFlex Coverage) {
            // The field is written before the bit is set, so the pass scheduled by requestRebind
            // reads the new coverage.
            this.mCoverage = Coverage;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(51);
            requestRebind();
        }
        /* flag mapping
            flag 0 (0x1L): coverage
            flag 1 (0x2L): null
        flag mapping end*/
}
