/*
 * Connects the plan quote layout to LoadingListBinding, with no variables or observed fields. The
 * layout holds progress views, a family member list, an add-member label and a quote button with
 * its own progress bar. Views are mapped once in the constructor and the binding is stored on the
 * root view. invalidateAll then schedules an executeBindings that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.seldetra.seldetra_belrodex.R;

public class PlanQuoteBindingImpl extends LoadingListBinding {

    /**
     * Ids take slots 1 to 10 and the root takes slot 0, which gives the array length of 11 passed
     * to mapBindings.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final NestedScrollView rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.amiContentProgress, 1);
        viewIndices.put(R.id.amiProgress, 2);
        viewIndices.put(R.id.inspectionSteps, 3);
        viewIndices.put(R.id.viewDividerB, 4);
        viewIndices.put(R.id.headerLinearLayout, 5);
        viewIndices.put(R.id.linearLayout, 6);
        viewIndices.put(R.id.recyclerViewFamily, 7);
        viewIndices.put(R.id.textViewAddFamilyMember, 8);
        viewIndices.put(R.id.btnQuote, 9);
        viewIndices.put(R.id.pbQuote, 10);
    }

    public PlanQuoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndices));
    }

    private PlanQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {

        // Arguments follow the superclass parameter order, so slots are picked out of order. For
        // example, the quote button from slot 9 comes before the header layout from slot 5.
        super(bindingComponent, root, 0, (ConstraintLayout) views[1], (ProgressBar) views[2],
                (MaterialButton) views[9], (LinearLayout) views[5], (TextView) views[3],
                (LinearLayout) views[6], (ProgressBar) views[10], (RecyclerView) views[7],
                (TextView) views[8], (View) views[4]);
        this.rootLayout = (NestedScrollView) views[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a binding pass only marks the bindings as done for hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L ? true : false;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
