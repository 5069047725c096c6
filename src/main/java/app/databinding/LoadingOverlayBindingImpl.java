/*
 * Maps the eight views of an overlay layout, rooted in a NestedScrollView, into
 * LoadingOverlayBinding fields and binds no variables or expressions. The constructor maps the
 * views through sViewsWithIds, tags this binding on the root, and calls invalidateAll, which sets
 * mDirtyFlags to 0x1 and requests a rebind. executeBindings merely clears the flag, so
 * hasPendingBindings reports false afterwards.
 */
package app.databinding;

import android.view.View;

import com.seldetra.seldetra_belrodex.R;

public class LoadingOverlayBindingImpl extends LoadingOverlayBinding  {

    /**
     * Slots 1 to 7; the scroll view root takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amiContentProgress, 1);
        sViewsWithIds.put(R.id.amiProgress, 2);
        sViewsWithIds.put(R.id.inspectionSteps, 3);
        sViewsWithIds.put(R.id.headerLinearLayout, 4);
        sViewsWithIds.put(R.id.textViewSelectedPlan, 5);
        sViewsWithIds.put(R.id.textView65, 6);
        sViewsWithIds.put(R.id.buttonGoToSummary, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public LoadingOverlayBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindings, root, mapBindings(bindings, root, 8, null, sViewsWithIds));
    }
    private LoadingOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags starts with every bit set from its initializer, which runs after the super
        // constructor and before this body; invalidateAll here narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones start value is dropped.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id returns true, though the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
