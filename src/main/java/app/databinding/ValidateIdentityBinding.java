/*
 * Binds a screen with a progress header, an image, text views, a next button and a progress bar,
 * and declares no variables and observes nothing. The constructor maps eleven views, passes ten to
 * the superclass and keeps the root as rootLayout. The bind cycle only clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ValidateIdentityBinding extends ProgressPanelBinding {
    /**
     * Slots 1-10 come from this map; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.amiContentProgress, 1);
        sViewsWithIds.put(R.id.amiProgress, 2);
        sViewsWithIds.put(R.id.inspectionSteps, 3);
        sViewsWithIds.put(R.id.viewDividerB, 4);
        sViewsWithIds.put(R.id.imageView14, 5);
        sViewsWithIds.put(R.id.textView40, 6);
        sViewsWithIds.put(R.id.textView42, 7);
        sViewsWithIds.put(R.id.buttonNext, 8);
        sViewsWithIds.put(R.id.progressBarValidateIdentity, 9);
        sViewsWithIds.put(R.id.guideline6, 10);
    }

    public ValidateIdentityBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots, for indices 0-10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private ValidateIdentityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two progress bars go to the superclass: slot 2 from amiProgress and slot 9 from
        // progressBarValidateIdentity.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (ProgressBar) bindings[2], (Button) bindings[8], (Guideline) bindings[10], (ImageView) bindings[5], (TextView) bindings[3], (ProgressBar) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root's tag is reset to null after mapping.
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Marks a pass as pending so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag.
            this.dirtyFlags = 1;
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
        // Accepts any variable id by returning true, but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
