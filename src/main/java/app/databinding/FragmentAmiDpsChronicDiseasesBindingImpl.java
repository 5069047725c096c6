/*
 * Binds the chronic-diseases layout. It maps twelve slots by view id, passes slots 1 to 11 to the
 * superclass and keeps slot 0 as the root ConstraintLayout. No variables or observables are bound,
 * so the dirty bits only record whether a rebind is pending: invalidateAll sets them and
 * executeBindings clears them, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;
import com.seldetra.seldetra_belrodex.components.ExpansionPanelWithImage;

public class FragmentAmiDpsChronicDiseasesBindingImpl extends FragmentAmiDpsChronicDiseasesBinding {
    /**
     * Slot numbers for each view id: contentScroller is 1 and buttonContinue is 11, the highest,
     * so twelve slots are needed including the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyBits;
    public final ConstraintLayout rootLayout;

    public FragmentAmiDpsChronicDiseasesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.contentScroller, 1);
        viewIds.put(R.id.amiContentProgress, 2);
        viewIds.put(R.id.amiProgress, 3);
        viewIds.put(R.id.inspectionSteps, 4);
        viewIds.put(R.id.viewDivider, 5);
        viewIds.put(R.id.textViewTitle, 6);
        viewIds.put(R.id.cardQuestionInformation, 7);
        viewIds.put(R.id.protectSeparator, 8);
        viewIds.put(R.id.textViewQuestion, 9);
        viewIds.put(R.id.question, 10);
        viewIds.put(R.id.buttonContinue, 11);
    }

    private FragmentAmiDpsChronicDiseasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, slot 11 (buttonContinue) becomes
        // the Button argument and slot 10 (question) the DichotomousQuestion, which are the two
        // views the superclass keeps.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ProgressBar) bindings[3], (Button) bindings[11], (ExpansionPanelWithImage) bindings[7], (NestedScrollView) bindings[1], (TextView) bindings[4], (View) bindings[8], (DichotomousQuestion) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (View) bindings[5]);
        // Set to all ones here, then replaced by 1 when invalidateAll runs at the end of this
        // constructor.
        this.dirtyBits = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; any nonzero value makes hasPendingBindings true.
            this.dirtyBits = 1;
        }
        requestRebind();
    }
}
