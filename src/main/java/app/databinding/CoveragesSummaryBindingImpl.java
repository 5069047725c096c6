/*
 * Binds a CoveragesSummary and a ListCoverageAdapter to a layout with two text views and a
 * RecyclerView, and writes text edits back into the summary. Setters record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then pushes only the values whose bits are set: title and total go to the text views and the
 * adapter goes to coveragesList. On a full rebind two InverseBindingListeners are attached as text
 * watchers, so later edits flow back through setTotal and setTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vellerex.summary.adapter.ListCoverageAdapter;
import com.seldetra.entities.vellerex.summary.CoveragesSummary;
import com.seldetra.seldetra_belrodex.R;

public class CoveragesSummaryBindingImpl extends CoveragesSummaryBinding {

    /**
     * Slots for views found by id rather than by binding tag; mapBindings fills a 6-slot array, so
     * slots 4 and 5 come from here and slots 0 to 3 are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.textView34, 5);
    }

    /**
     * Writes the value getTextString returns for totalText into total. Edits made while no summary is
     * set are dropped.
     */
    public androidx.databinding.InverseBindingListener summaryNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coveragesSummary.total
            String callbackArg0TextViewInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(totalText);
            CoveragesSummary coveragesSummary = CoveragesSummaryBindingImpl.this.coveragesSummary;
            // coveragesSummary != null
            boolean coveragesSummaryJavaLangObjectNull = false;
            coveragesSummaryJavaLangObjectNull = (coveragesSummary) != (null);
            if (coveragesSummaryJavaLangObjectNull) {
                coveragesSummary.setTotal(((String) (callbackArg0TextViewInt)));
            }
        }
    };
    /**
     * Mirror of summaryNameListener for the title: reads titleText and passes the text to
     * setTitle, doing nothing while no summary is set.
     */
    public androidx.databinding.InverseBindingListener summaryTypeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coveragesSummary.title
            String callbackArg0TextViewInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            CoveragesSummary coveragesSummary = CoveragesSummaryBindingImpl.this.coveragesSummary;
            // coveragesSummary != null
            boolean coveragesSummaryJavaLangObjectNull = false;
            coveragesSummaryJavaLangObjectNull = (coveragesSummary) != (null);
            if (coveragesSummaryJavaLangObjectNull) {
                coveragesSummary.setTitle(((String) (callbackArg0TextViewInt)));
            }
        }
    };

    /**
     * Id 66 stores the summary directly and marks bit 0x1; id 21 goes through setCoveragesItem,
     * which marks 0x2; any other id returns false, meaning the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            this.coveragesSummary = (CoveragesSummary) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(66);
            requestRebind();
        } else if (21 == variableId) {
            setCoveragesItem((ListCoverageAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 passes only the 0x6 mask, so a new adapter rebinds the list without rewriting the
     * text views.
     */
    @Override
    public void setCoveragesItem(ListCoverageAdapter coveragesItem) {
        this.coveragesItem = coveragesItem;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside the lock means a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringCoveragesSummaryTitle = null;
        ListCoverageAdapter coveragesItem = this.coveragesItem;
        String coveragesSummaryTotal = null;
        CoveragesSummary coveragesSummary = this.coveragesSummary;

        // Mask 0x5 is the summary bit or the full-rebind bit; with a null summary both strings
        // stay null and the text views are given null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (coveragesSummary != null) {
                    // read coveragesSummary.title
                    javaLangStringCoveragesSummaryTitle = coveragesSummary.getTitle();
                    // read coveragesSummary.total
                    coveragesSummaryTotal = coveragesSummary.getTotal();
                }
        }
        // Mask 0x6 is the adapter bit or the full-rebind bit; e.g. flags 0x1 after a summary
        // change give 0x1 & 0x6 = 0, so the list is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.coveragesList.setAdapter(coveragesItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, coveragesSummaryTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringCoveragesSummaryTitle);
        }
        // Only the full-rebind bit attaches the watchers, so they are set once per invalidateAll
        // rather than on every summary change.
        if ((dirtyFlags & 0x4L) != 0) {
            // two-way binding: write edits back into coveragesSummary
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalText, null, null, null, summaryNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, summaryTypeListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): coveragesSummary
        flag 1 (0x2L): coveragesItem
        flag 2 (0x4L): null
    flag mapping end*/
    public final ConstraintLayout rootLayout;

    public CoveragesSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CoveragesSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.coveragesList.setTag(null);
        this.totalText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Assigns rather than ORs 0x4; since 0x4 passes both the 0x5 and 0x6 masks, the next
     * executeBindings rewrites the texts, the adapter and the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        return false;
    }
}
