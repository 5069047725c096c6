/*
 * Connects a vehicle use selection dialog to ProgressListBinding, with no variables or observed
 * fields. The dialog has a title, close button, list of uses, save button and progress views. The
 * constructor maps the nine view slots, stores the binding on the root and calls invalidateAll.
 * executeBindings only clears the resulting flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

public class VehicleUseBindingImpl extends ProgressListBinding {

    /**
     * Ids fill slots 1 to 8 and the root is slot 0, which is why mapBindings is asked for 9
     * entries.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.lblTitle, 1);
        viewIndices.put(R.id.buttonDialogClose, 2);
        viewIndices.put(R.id.separator, 3);
        viewIndices.put(R.id.rvVehicleUses, 4);
        viewIndices.put(R.id.buttonSave, 5);
        viewIndices.put(R.id.viewProgress, 6);
        viewIndices.put(R.id.progressSelectUse, 7);
        viewIndices.put(R.id.progressBarVehicleUse, 8);
    }

    public VehicleUseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    private VehicleUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {

        // Arguments follow the superclass parameter order; for example, the close button from slot
        // 2 comes before the title from slot 1.
        super(bindingComponent, root, 0, (AppCompatImageButton) views[2], (AppCompatButton) views[5], (TextView) views[1],
                (ProgressBar) views[8], (ProgressBar) views[7], (RecyclerView) views[4], (View) views[3],
                (CardView) views[6]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Any id is accepted and reported as handled without being stored.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            // Clearing the flag is all a pass does, so hasPendingBindings turns false right after
            // it.
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L;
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
