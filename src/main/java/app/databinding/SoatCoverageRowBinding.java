/*
 * Concrete binding for a coverage row with an icon and a text. It maps the views once into three
 * slots, passes the icon (slot 1) and the text (slot 2) to PictureDescriptionBinding, keeps slot 0
 * as rootLayout and binds no data. Its dirty flags only record whether the scheduled pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class SoatCoverageRowBinding extends PictureDescriptionBinding {
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.rowSoatCoverageIcon, 1);
        sparseIntArray.put(R.id.rowSoatCoverageText, 2);
    }

    /**
     * -1 sets every bit, so a pass is reported as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public SoatCoverageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private SoatCoverageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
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
            // True only between invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are written; the pass just clears the flag that invalidateAll set.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
