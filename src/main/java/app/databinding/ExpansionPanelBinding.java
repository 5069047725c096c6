/*
 * Holds the views of an expansion-panel layout and binds no variables. The constructor maps the
 * view tree into five slots, passes the body, container, second line, title and toggle button to
 * TextImageBinding, and requests a first rebind. dirtyFlags is guarded by synchronized(this) and
 * only records whether a rebind is pending. executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ExpansionPanelBinding extends TextImageBinding {
    /**
     * Indices 1 to 4 come from view ids, and slot 0 is read as the ConstraintLayout container,
     * whose tag is cleared after mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.expansionPanelSecondLine, 1);
        sViewsWithIds.put(R.id.expansionPanelTitle, 2);
        sViewsWithIds.put(R.id.expansionPanelToggleButton, 3);
        sViewsWithIds.put(R.id.expansionPanelBody, 4);
    }

    public ExpansionPanelBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ExpansionPanelBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[4], (ConstraintLayout) bindings[0], (View) bindings[1], (TextView) bindings[2], (ImageButton) bindings[3]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // A single bit is enough because nothing here depends on which change triggered the
            // rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i11, Object obj, int i12) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
