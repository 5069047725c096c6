/*
 * Wraps the inflated bullet-row layout in a binding that has no variables and no expressions, so
 * it only does bookkeeping. The public constructor finds the views through mapBindings and hands
 * them to the private constructor. That constructor stores the views, tags the root with this
 * binding and calls invalidateAll(). After that, invalidateAll() and executeBindings() only set
 * and clear the one dirty bit that hasPendingBindings() reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class DotDescriptionBindingBaseImpl extends DotDescriptionBindingBase {

    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the
     * layout root, cast below to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dot, 1);
        sViewsWithIds.put(R.id.textDescription, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 1 straight
     * away.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public DotDescriptionBindingBaseImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DotDescriptionBindingBaseImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
