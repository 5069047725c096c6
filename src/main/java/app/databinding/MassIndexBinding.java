/*
 * Binds a mass index screen to ScrollListBinding without any data variables; the screen has a
 * scroll container, progress bars, a header, a RecyclerView and a next button. mapBindings fills a
 * ten-slot array from the id table, and the private constructor passes slots 1 to 9 to the base
 * class in its parameter order and keeps slot 0 as root. The remaining methods keep one pending
 * bit that invalidateAll sets and executeBindings clears. No list data is bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

public class MassIndexBinding extends ScrollListBinding {
    public static final SparseIntArray VIEWS_BY_ID;
    public final ConstraintLayout root;
    public long dirtyFlags = -1;

    public MassIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 10, (ViewDataBinding.IncludedLayouts) null, VIEWS_BY_ID));
    }

    private MassIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Slot 8 (buttonNext) and slot 9 (progressBar) are passed out of id order, so this
        // argument list must follow the base constructor and not the table.
        super(bindingComponent, root2, 0, (ConstraintLayout) bindings[2], (ProgressBar) bindings[3], (Button) bindings[8], (NestedScrollView) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[4], (ProgressBar) bindings[9], (RecyclerView) bindings[7], (View) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag((Object) null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        // Ids shared with BeneficiarySelectionBinding get different slot numbers here
        // (amiContentProgress is 2 here and 1 there), because each table only indexes its own
        // array.
        sparseIntArray.put(R.id.contentScroller, 1);
        VIEWS_BY_ID.put(R.id.amiContentProgress, 2);
        VIEWS_BY_ID.put(R.id.amiProgress, 3);
        VIEWS_BY_ID.put(R.id.inspectionSteps, 4);
        VIEWS_BY_ID.put(R.id.viewDividerB, 5);
        VIEWS_BY_ID.put(R.id.headerLinearLayout, 6);
        VIEWS_BY_ID.put(R.id.recyclerViewMassIndex, 7);
        VIEWS_BY_ID.put(R.id.buttonNext, 8);
        VIEWS_BY_ID.put(R.id.progressBar, 9);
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
        return true;
    }
}
