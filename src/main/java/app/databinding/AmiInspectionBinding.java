/*
 * Binds a layout whose views are looked up once at construction and handed to the superclass. It
 * has no variables and no observed fields, so its only bind state is one dirty bit. The
 * constructor maps the view hierarchy into a ten-slot array, keeps slot 0 as the root, then calls
 * invalidateAll, which marks the bit and schedules a rebind. executeBindings later only clears
 * that bit, and until then hasPendingBindings reports true.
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

public class AmiInspectionBinding extends FragmentAmiAdditionalQuestionBinding {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slots 1 to 9 come
     * from here and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentScroller, 1);
        sViewsWithIds.put(R.id.amiContentProgress, 2);
        sViewsWithIds.put(R.id.amiProgress, 3);
        sViewsWithIds.put(R.id.inspectionSteps, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.textViewQuestion, 7);
        sViewsWithIds.put(R.id.question, 8);
        sViewsWithIds.put(R.id.buttonContinue, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public AmiInspectionBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the array: slot 0 for the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AmiInspectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ProgressBar) bindings[3], (Button) bindings[9],
                (NestedScrollView) bindings[1], (TextView) bindings[4], (DichotomousQuestion) bindings[8],
                (TextView) bindings[7], (TextView) bindings[6], (View) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any view, so a pass only marks the binding as up to date.
            mDirtyFlags = 0;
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
            // Any nonzero value counts as pending, so this single bit is enough to make
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
