/*
 * Concrete binding for an option row with a title text and a check image. It maps the views once
 * into a three-slot array, passes slots 1 and 2 to IconLabelBinding, keeps slot 0 as rootLayout
 * and binds no variables. invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class OptionItemBinding extends IconLabelBinding {
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.optionTitle, 1);
        sparseIntArray.put(R.id.optionCheck, 2);
    }

    public long dirtyFlags = -1;

    public OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0, optionTitle in 1 and optionCheck in 2, matching viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled while storing nothing, since this class has no field for
        // it to go to.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads nothing and writes no views; clearing the flags is the whole pass here.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
